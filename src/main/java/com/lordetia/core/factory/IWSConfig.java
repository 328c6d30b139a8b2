/*
 * Configuration source exposing notification channels as one flat list and a Layout API check for
 * header URLs.
 */
package com.lordetia.core.factory;

import com.lordetia.core.data.WSBaseConfig;

import java.util.List;

public interface IWSConfig {
    List<WSBaseConfig.NotificationChannel> flattenedChannels();

    boolean isUrlFromLayoutAPI(String headerUrl);
}

// Stand-in for Google Analytics' Tracker (see GoogleAnalytics): drops the fields set on it (screen name,
// page, user id...) and every hit it is given; nothing is collected or sent.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void set(String key, String value) {
    }

    public void setScreenName(String screenName) {
    }

    public void setPage(String page) {
    }

    /** The hit is dropped. */
    public void send(Map<String, String> hit) {
    }
}

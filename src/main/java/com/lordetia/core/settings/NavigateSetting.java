/*
 * Models a channel row that leads to another screen instead of toggling: it uses the navigation
 * row layout, and activate hands its channel to the navigate listener when one is set.
 */
package com.lordetia.core.settings;

import android.content.SharedPreferences;

import com.lordetia.core.R;
import com.lordetia.core.data.WSBaseConfig;

public class NavigateSetting extends Setting {

    public NavigateSetting(SharedPreferences preferences, WSBaseConfig.NotificationChannel channel) {
        super(preferences, channel);
    }

    @Override
    public int getItemType() {
        return R.layout.setting_navigation;
    }

    public void activate() {
        if (mChannelNavigateListener != null) {
            mChannelNavigateListener.onNavigateTo (getChannel ());
        }
    }
}

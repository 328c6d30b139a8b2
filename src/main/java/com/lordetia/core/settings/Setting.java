/*
 * Base item for the settings list, holding the shared preferences, the channel it shows and the
 * two listeners that subclasses call. Used as-is it renders as a group title. Subclasses override
 * getItemType to return the layout resource for their own row.
 */
package com.lordetia.core.settings;

import android.content.SharedPreferences;

import androidx.databinding.BaseObservable;

import com.lordetia.core.R;
import com.lordetia.core.data.WSBaseConfig;
import com.inqbarna.adapters.TypeMarker;

public class Setting extends BaseObservable implements TypeMarker {

    private final SharedPreferences mPreferences;
    /**
     * Never reassigned after construction; the label and BooleanSetting's preference key both come
     * from it.
     */
    private WSBaseConfig.NotificationChannel mChannel;
    protected ChannelUpdateListener mUpdateListener;
    protected SettingsModel.ChannelNavigateListener mChannelNavigateListener;

    public Setting(SharedPreferences preferences, WSBaseConfig.NotificationChannel channel) {
        mPreferences = preferences;
        mChannel = channel;
    }

    public void setUpdateListener(ChannelUpdateListener updateListener) {
        mUpdateListener = updateListener;
    }

    public void setChannelNavigateListener(SettingsModel.ChannelNavigateListener channelNavigateListener) {
        mChannelNavigateListener = channelNavigateListener;
    }

    public String getLabel() {
        return mChannel.getLabel ();
    }

    protected WSBaseConfig.NotificationChannel getChannel() {
        return mChannel;
    }

    protected SharedPreferences getPreferences() {
        return mPreferences;
    }

    @Override
    public int getItemType() {
        return R.layout.setting_grouptitle;
    }
}

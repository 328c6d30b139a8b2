/*
 * Models one on/off notification channel preference. It reads the stored flag once at construction
 * and exposes it as a bindable property. On each real change it tells the channel update listener
 * and then the data-binding observers.
 */
package com.lordetia.core.settings;

import android.content.SharedPreferences;

import androidx.databinding.Bindable;

import com.lordetia.core.R;
import com.lordetia.core.data.WSBaseConfig;

public class BooleanSetting extends Setting {
    private boolean mActivated;

    public BooleanSetting(SharedPreferences preferences, WSBaseConfig.NotificationChannel channel) {
        super(preferences, channel);
        mActivated = initDefaultValue ();
    }

    /**
     * Keyed by the channel id, so a channel with no stored entry starts as off.
     */
    private boolean initDefaultValue() {
        return getPreferences ().getBoolean (getChannel ().getId (), false);
    }

    @Bindable
    public boolean getActivated() {
        return mActivated;
    }

    public void setActivated(boolean activated) {
        // Setting the same value is ignored, so neither the listener nor observers fire.
        if (mActivated != activated) {
            mActivated = activated;
            onActivatedChanged();
            notifyPropertyChanged (1);
        }
    }

    private void onActivatedChanged() {
        if (mUpdateListener != null) {
            mUpdateListener.onChannelPreferenceUpdated (getChannel (), mActivated);
        }
    }

    @Override
    public int getItemType() {
        return R.layout.setting_choice;
    }
}

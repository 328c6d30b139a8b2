/*
 * Shows the notification channel list and reacts to what the user does with it. onCreate builds a
 * SettingsModel from the service configurator's flat channel list and attaches two listeners: one
 * opens a screen for navigable channels, the other reports each on/off change as a tracking event.
 * The model lives across view recreation, while onCreateView and onDestroyView bind and release
 * the layout around it.
 */
package com.lordetia.core.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.data.WSBaseConfig;
import com.lordetia.core.databinding.FragmentSettingsBinding;
import com.lordetia.core.fragment.base.BaseV3Fragment;
import com.lordetia.core.helper.UiHelper;

import java.util.List;

import timber.log.Timber;

public class SettingFragment extends BaseV3Fragment {

    SettingsModel mSettingsModel;
    FragmentSettingsBinding mBinding;
    private SettingsModel.ChannelNavigateListener mOnNavigate = new SettingsModel.ChannelNavigateListener () {
        @Override
        public void onNavigateTo(WSBaseConfig.NotificationChannel channel) {
            // Only one channel type has a destination; any other type that reaches here is logged
            // as an error and nothing opens.
            if ("igoles".equals (channel.getType ())) {
                UiHelper.openIGoles (getActivity (), getChildFragmentManager ());
            } else {
                Timber.e ("We don't know how to open channel '%s' of kind '%s'", channel.getLabel (), channel
                        .getType ());
            }
        }
    };

    private ChannelUpdateListener mOnChanelUpdated = new ChannelUpdateListener () {

        @Override
        public void onChannelPreferenceUpdated(WSBaseConfig.NotificationChannel channel, boolean active) {
            // Reports the change as "on" or "off" together with the channel label.
            BaseApplication.globals (getActivity ()).getAppTrackers ().sendEvent (
                    "alertas", active ? "on" : "off", channel.getLabel ()
            );
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        final List<WSBaseConfig.NotificationChannel> channels =
                BaseApplication.globals (getContext ()).serviceConfigurator ().getChannelsFlat ();
        mSettingsModel = new SettingsModel (getContext (), channels);
        mSettingsModel.setChannelNavigateListener (mOnNavigate);
        mSettingsModel.setUpdateListener (mOnChanelUpdated);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        mBinding = FragmentSettingsBinding.inflate (inflater, container, false);
        mBinding.setModel (mSettingsModel);
        return mBinding.getRoot ();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView ();
        // Unbinding stops the binding from observing the model, which outlives the view; clearing
        // the field lets the old view hierarchy go.
        mBinding.unbind ();
        mBinding = null;
    }
}

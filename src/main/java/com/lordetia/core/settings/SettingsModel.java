/*
 * Builds the list of settings items for a set of notification channels and owns the preferences
 * file they read. Static initializeSettingsForChannels seeds defaults for new toggle channels and
 * subscribes the ones that are on by default. The constructor maps each channel to a Setting
 * subclass and loads the items into a binding adapter. Every item gets the model's proxy
 * listeners, which forward to the outer listeners set when each event arrives, so the setters may
 * be called after construction.
 */
package com.lordetia.core.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetia.core.data.WSBaseConfig;
import com.inqbarna.adapters.BasicBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettingsModel {

    public static final String ENGAGE_LABEL = "Accengage";
    private static final String NOTIFICATION_SETTINGS = "notif2.p";

    public interface ChannelNavigateListener {
        void onNavigateTo(WSBaseConfig.NotificationChannel channel);
    }

    private ChannelUpdateListener mUpdateListener;
    private ChannelNavigateListener mChannelNavigateListener;
    private final ChannelUpdateListener mProxyUpdateListener;
    /**
     * Reads mChannelNavigateListener at call time, so a listener set or replaced later still gets
     * events from items already built.
     */
    private final ChannelNavigateListener mProxyNavigateListener = new ChannelNavigateListener () {
        @Override
        public void onNavigateTo(WSBaseConfig.NotificationChannel channel) {
            if (mChannelNavigateListener != null) {
                mChannelNavigateListener.onNavigateTo (channel);
            }
        }
    };
    private final BasicBindingAdapter<Setting> mAdapter;
    final SharedPreferences mSharedPreferences;

    /**
     * Writes only channels whose type equals ENGAGE_LABEL and whose id has no stored entry, so an
     * existing choice is never overwritten. For example, a new channel with activated-by-default
     * true is stored as true and queued for subscription; one with false is stored as false and
     * not subscribed.
     */
    public static void initializeSettingsForChannels(
            final Context ctx, List<? extends WSBaseConfig.NotificationChannel> channels)
    {
        final SharedPreferences preferences = openNotificationSettings (ctx);
        final SharedPreferences.Editor editor = preferences.edit ();


        List<String> modifyingChannels = new ArrayList<> ();
        PushChannelStore channelStore = ChannelUpdateListenerKt.toPushChannelStore (preferences);
        PushSubscriber pushEngageStore = ChannelUpdateListenerKt.createPushSubscriber (channelStore);

        // find channels that we don't have yet in the settings
        for (WSBaseConfig.NotificationChannel channel : channels) {
            if (ENGAGE_LABEL.equals (channel.getType ())) {
                final String channelName = channel.getId ();
                if (! preferences.contains (channelName)) {
                    final boolean activatedByDefault = channel.getActivatedByDefault ();
                    editor.putBoolean (channelName, activatedByDefault);
                    if (activatedByDefault) {
                        modifyingChannels.add (channelName);
                    }
                }
            }
        }

        // All new defaults go through this one editor and a single apply.
        editor.apply ();

        if (! modifyingChannels.isEmpty ()) {
            for (String channelToModify : modifyingChannels) {
                pushEngageStore.modifyChannelSubscription (channelToModify, true);
            }
        }
    }

    public SettingsModel(Context ctx, List<? extends WSBaseConfig.NotificationChannel> channels) {
        // Passes a supplier rather than the field's value, which is still null here, so
        // setUpdateListener can change what the supplier returns later.
        mProxyUpdateListener = ChannelUpdateListenerKt.createDefaultProxyListener (ctx, () -> mUpdateListener);
        mAdapter = new BasicBindingAdapter<> (
                (variableBinding, pos, dataAtPos) -> variableBinding.bindValue (43, dataAtPos));
        mSharedPreferences = openNotificationSettings (ctx);
        mAdapter.setItems (createSettings (mSharedPreferences, channels));
    }

    @NonNull
    public static SharedPreferences openNotificationSettings(Context ctx) {
        return ctx.getSharedPreferences (NOTIFICATION_SETTINGS, Context.MODE_PRIVATE);
    }

    public void setUpdateListener(ChannelUpdateListener updateListener) {
        mUpdateListener = updateListener;
    }

    public void setChannelNavigateListener(ChannelNavigateListener channelNavigateListener) {
        mChannelNavigateListener = channelNavigateListener;
    }

    /**
     * A group type and any unknown type both become a plain Setting, shown as a group title.
     */
    private static Setting createSetting(SharedPreferences prefs, WSBaseConfig.NotificationChannel channel) {
        switch (channel.getType ()) {
            case "igoles":
                return new NavigateSetting (prefs, channel);
            case "Accengage":
                return new BooleanSetting (prefs, channel);
            case "group":
                return new Setting (prefs, channel);
            default:
                return new Setting (prefs, channel);
        }
    }

    /**
     * Keeps channel order and makes one item per channel, duplicates included.
     */
    private List<? extends Setting> createSettings(
            SharedPreferences sharedPreferences,
            List<? extends WSBaseConfig.NotificationChannel> channels) {

        final List<Setting> settings = new ArrayList<> (channels.size ());
        for (WSBaseConfig.NotificationChannel channel : channels) {
            final Setting newItem = createSetting (sharedPreferences, channel);
            newItem.setUpdateListener (mProxyUpdateListener);
            newItem.setChannelNavigateListener (mProxyNavigateListener);
            settings.add (newItem);
        }

        return settings;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public boolean showHeader(){
        return true;
    }
}

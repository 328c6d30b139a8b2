package com.lordetia.core.settings

import android.content.Context
import com.lordetia.core.data.WSBaseConfig

/**
 * This implementation of [ChannelUpdateListener] handles
 * the subscription to a Firebase topic when an update is
 * produced.
 */
internal class FirebaseSubscriberListener(context: Context): ChannelUpdateListener {
    private val subscriber : PushSubscriber

    /**
     * Each instance builds its own subscriber and queue, so ordering holds only within one
     * instance.
     */
    init {
        val preferences = SettingsModel.openNotificationSettings(context)
        subscriber = createPushSubscriber(preferences.toPushChannelStore())
    }

    override fun onChannelPreferenceUpdated(channel: WSBaseConfig.NotificationChannel, active: Boolean) {
        // The channel id is used directly as the Firebase topic name.
        subscriber.modifyChannelSubscription(channel.id, active)
    }
}

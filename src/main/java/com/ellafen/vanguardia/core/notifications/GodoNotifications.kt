/*
 * Manages the app's default notification channel, which exists only on Android 8.0 (API 26) and
 * later; on older versions both public calls return early. setupDefaultChanel registers the
 * channel ahead of time. getProperChannelId turns the channel id sent with a push message into one
 * the system knows, creating the default channel when needed. Whether a particular SDK class can
 * be loaded decides the default id at runtime.
 */
package com.ellafen.vanguardia.core.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.ellafen.vanguardia.R

object GodoNotifications {
    private const val DefaultChannelId = "alerts_channel"

    /**
     * Probes the class path on every read: if the class loads, "acc_general" is used, otherwise
     * DefaultChannelId.
     */
    private val defaultChannelId: String
        get() = try {
            Class.forName("com.ad4screen.sdk.A4S")
            "acc_general"
        } catch (ignored: ClassNotFoundException) {
            DefaultChannelId
        }

    /**
     * Creates the default notification channel.
     */
    fun setupDefaultChanel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        NotificationManagerCompat.from(context).createDefaultChannel(context)
    }

    private fun NotificationManagerCompat.createDefaultChannel(context: Context): String {
        // Create the NotificationChannel.
        val name = context.getString(R.string.default_notification_channel_name)
        val descriptionText = context.getString(R.string.default_notification_channel_desc)
        val NOTIFICATION_CHANNEL_ID = defaultChannelId
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel =
            NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
        // Register the channel with the system.
        this.createNotificationChannel(channel)
        return channel.id
    }

    fun getProperChannelId(context: Context, remoteMsgChannelId: String?): String {
        // A null id falls back to the constant, so null becomes "alerts_channel".
        val requestedChannelId = remoteMsgChannelId ?: DefaultChannelId
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Notification channels only exist on API 26+.
            return requestedChannelId
        }
        val notificationManager = NotificationManagerCompat.from(context)
        val channelExists = notificationManager.getNotificationChannel(requestedChannelId) != null
        return if (channelExists) {
            requestedChannelId
        } else {
            // An unregistered id is replaced by the created channel's id, which can differ from
            // the requested one.
            notificationManager.createDefaultChannel(context)
        }
    }
}

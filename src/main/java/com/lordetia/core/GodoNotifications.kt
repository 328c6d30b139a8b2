package com.lordetia.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import kotlin.jvm.JvmStatic

/**
 * This class stores channel management.
 * It helps us to create if needed and manage the default notifications channel.
 */
object GodoNotifications {

    /**
     * Channel id used as default
     */
    private const val DefaultChannelId = "acc_general"

    /**
     * Create the default notification channel and delete every other channel on the system
     */
    @JvmStatic
    fun setupDefaultChanel(context: Context) {

        // Notification channels exist only from API 26, so older devices need no setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)
        createDefaultChannel(notificationManagerCompat, context)
    }

    /**
     * Create or update the default notification channel
     */
    private fun createDefaultChannel(
        notificationManagerCompat: NotificationManagerCompat,
        context: Context
    ): String {

        val channelName: String = context.getString(R.string.default_notification_channel_name)
        val channelDescription: String = context.getString(R.string.default_notification_channel_desc)

        val defaultChannel: NotificationChannel = NotificationChannel(
            DefaultChannelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = channelDescription
        }

        // Re-creating an existing id updates its name and description.
        notificationManagerCompat.createNotificationChannel(defaultChannel)

        // Clean old channels
        notificationManagerCompat.notificationChannels.filter {
            // Every other channel is deleted, so a payload naming one of them falls back to the
            // default in getProperChannelId.
            it.id != DefaultChannelId
        }.forEach {
            notificationManagerCompat.deleteNotificationChannel(it.id)
        }

        return defaultChannel.id
    }

    /**
     * Return the given [remoteMsgChannelId] if it's available
     * or the default channel if not
     */
    @JvmStatic
    fun getProperChannelId(context: Context, remoteMsgChannelId: String?): String {
        remoteMsgChannelId.let { channelId ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {

                    val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)
                    val validChannelId: String = channelId ?: DefaultChannelId

                    // An unknown or deleted id recreates the default channel, which also prunes
                    // the others. For example, a missing "promo" resolves to "acc_general".
                    return notificationManagerCompat.getNotificationChannel(validChannelId)?.id
                        ?: createDefaultChannel(notificationManagerCompat, context)
                }
                else -> {
                    // Below API 26 the builder ignores the channel id, so it is returned
                    // unchecked.
                    return channelId ?: DefaultChannelId
                }
            }
        }
    }
}

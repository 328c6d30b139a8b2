package com.ellafen.vanguardia.core.notifications.data

import kotlinx.coroutines.flow.Flow

/**
 * A push service whose topics are the notification channels.
 */
interface NotificationsSource {
    fun subscribeToChannels(channelIds: List<String>): Flow<NotificationOperationResult>
    fun unsubscribeFromChannels(channelIds: List<String>): Flow<NotificationOperationResult>
}

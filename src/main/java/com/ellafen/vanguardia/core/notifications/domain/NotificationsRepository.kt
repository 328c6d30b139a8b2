package com.ellafen.vanguardia.core.notifications.domain

import com.ellafen.vanguardia.core.Either

interface NotificationsRepository {

    /** Pushes the changed subscriptions of [items] to the sources and keeps them; answers the ones changed. */
    suspend fun updateChannelSubscriptions(items: List<NotificationChannelItem>): Either<Throwable, List<NotificationChannelItem>>

    suspend fun setupInitialChannelSubscriptions(channelSubscriptions: List<ChannelSubscription>)

    /** Subscribes the sources again to the channels kept as active. */
    suspend fun subscribeToKnownChannels(): Boolean

    /** [items] with the subscription kept for each one. */
    suspend fun getActive(items: List<NotificationChannelItem>): Either<Throwable, List<NotificationChannelItem>>

    /** The channel groups of `config/notifications`. */
    suspend fun getAll(): Either<Throwable, List<NotificationItem>>
}

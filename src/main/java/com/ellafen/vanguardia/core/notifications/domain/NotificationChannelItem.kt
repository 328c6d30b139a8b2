package com.ellafen.vanguardia.core.notifications.domain

/**
 * A channel of `config/notifications` as the screens show it; [activated] is the user's subscription.
 */
data class NotificationChannelItem(
    val id: String,
    val label: String,
    val photo: String?,
    val highlighted: Boolean,
    val activated: Boolean
) : IChannelSubscription {
    override val channelId: String
        get() = id

    override val activeSubscription: Boolean
        get() = activated
}

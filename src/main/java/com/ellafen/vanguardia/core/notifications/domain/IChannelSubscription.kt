package com.ellafen.vanguardia.core.notifications.domain

/**
 * A notification channel ([channelId], the topic pushed to the sources) and whether the user is subscribed to it.
 */
interface IChannelSubscription {
    val channelId: String
    val activeSubscription: Boolean
}

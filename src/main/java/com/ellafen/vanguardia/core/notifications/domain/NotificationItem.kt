package com.ellafen.vanguardia.core.notifications.domain

/**
 * A group of notification channels under a [title].
 */
data class NotificationItem(
    val title: String,
    val channels: List<NotificationChannelItem>
) {
    /** Whether some channels show only when the group is expanded (the not highlighted ones). */
    fun hasHideItems(): Boolean = channels.any { !it.highlighted }
}

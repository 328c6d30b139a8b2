/*
 * A single-callback interface that lets a notification list report a see-more click to its
 * implementer.
 */
package com.ellafen.vanguardia.core.notifications.presentation

interface NotificationListListener {
    fun onSeeMoreClicked()
}

/*
 * Names the three row kinds a notification list can show: header, item and footer.
 */
package com.ellafen.vanguardia.core.notifications.presentation

enum class NotificationType {
    HEADER,
    ITEM,
    FOOTER
}

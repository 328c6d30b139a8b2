/*
 * Row kinds in the notification list, each mapped to its own layout.
 */
package com.lordetia.core.activity.walkthrough.viewmodels

enum class NotificationType {
    HEADER, ITEM, FOOTER
}

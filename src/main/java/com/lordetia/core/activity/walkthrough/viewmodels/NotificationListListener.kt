/*
 * Callback a footer row uses to report a see-more click.
 */
package com.lordetia.core.activity.walkthrough.viewmodels

interface NotificationListListener {
    fun onSeeMoreClicked()
}

package com.lordetia.core.dialog.notification

import android.content.Context
import com.lordetia.core.utils.NotificationUtils

/**
 * Model of the dialog that asks the user to switch the app's notifications on.
 *
 * @param onDismiss closes the dialog
 */
class AlertNotificationDialogViewModel(private val context: Context, private val onDismiss: () -> Unit) {

    fun onCloseClick() {
        onDismiss()
    }

    fun onActivateClick() {
        NotificationUtils.askForEnableNotifications(context)
        onDismiss()
    }
}

/*
 * Forwards menu actions to callbacks that the host sets; each call does nothing while its callback
 * is null.
 */
package com.lordetia.core.signwall

import androidx.lifecycle.ViewModel

class MenuSettingsViewModel: ViewModel() {
    var onLoggedInCallback: ((Boolean) -> Unit)? = null
    var onAlertsCallback: (() -> Unit)? = null

    fun goToLogin(signUp: Boolean) {
        onLoggedInCallback?.invoke(signUp)
    }

    fun goToAlerts() {
        onAlertsCallback?.invoke()
    }
}

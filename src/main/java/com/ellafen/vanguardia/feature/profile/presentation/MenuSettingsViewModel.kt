/*
 * Forwards login requests, with their sign-up flag, and alerts requests to optional callbacks,
 * doing nothing while a callback is unset.
 */
package com.ellafen.vanguardia.feature.profile.presentation

class MenuSettingsViewModel() {
    var onLoggedInCallback: ((Boolean) -> Unit)? = null
    var onAlertsCallback: (() -> Unit)? = null

    fun goToLogin(signUp: Boolean) {
        onLoggedInCallback?.invoke(signUp)
    }

    fun goToAlerts() {
        onAlertsCallback?.invoke()
    }
}

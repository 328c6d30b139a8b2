/*
 * Handles the welcome page's two choices, tracking each one and reporting it through
 * loginProcessBlock.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels

import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R

class WalkthroughWelcomeViewModel(
    private val tracker: GodoTracker
) {
    /**
     * Receives true for an existing account and false for continue; while null, clicks are only
     * tracked.
     */
    var loginProcessBlock: ((Boolean) -> Unit)? = null
    val title = R.string.walkthrough_step_welcome_title

    fun haveAccountClick() {
        tracker.sendEvent("signwall", "next", "login")
        loginProcessBlock?.invoke(true)
    }

    fun continueClick() {
        tracker.sendEvent("signwall", "next", "registro")
        loginProcessBlock?.invoke(false)
    }
}

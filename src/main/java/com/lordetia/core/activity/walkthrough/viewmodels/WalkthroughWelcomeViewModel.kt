/*
 * Drives the welcome step. It logs tracking events for login and sign-up, then hands off through
 * loginProcessBlock, with true for an existing account and false for a new one. It can also skip
 * login through the listener, and canSkipLogin exposes whether remote config permits that.
 */
package com.lordetia.core.activity.walkthrough.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.activity.walkthrough.fragments.WelcomeListener
import com.lordetia.core.model.business.GodoTracker
import kotlinx.coroutines.launch

class WalkthroughWelcomeViewModel(context: Context, private val listener: WelcomeListener, private val tracker: GodoTracker) : ViewModel() {

    val title = R.string.walkthrough_step_welcome_title

    val canSkipLogin: Boolean

    var loginProcessBlock: ((canShowOutsiders: Boolean) -> Unit)? = null

    init {
        val globals = BaseApplication.globals(context)
        // Read once at construction, so later remote-config changes do not reach this instance.
        canSkipLogin = !globals.remoteConfigManager.isLoginMandatory()
    }

    fun haveAccountClick() {
        tracker.sendEvent("signwall", "next", "login")
        loginProcessBlock?.invoke(true)
    }

    fun continueClick() {
        tracker.sendEvent("signwall", "next", "registro")
        // The callback runs in a coroutine of viewModelScope, so it is cancelled along with the
        // ViewModel.
        viewModelScope.launch {
            loginProcessBlock?.invoke(false)
        }
    }

    fun skipLoginClick() {
        // No tracking event is sent for skipping.
        listener.skipLogin()
    }
}

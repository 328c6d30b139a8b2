/*
 * Shows the menu settings layout and forwards its alerts and login presses to callbacks that the
 * host assigns. Each onCreateView binds a new MenuSettingsViewModel whose callbacks point back to
 * this fragment. Presses are dropped while a callback is null.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellafen.vanguardia.databinding.FragmentMenuSettingsBinding

class MenuSettingsFragment : Fragment() {
    var alertsCallBack: (() -> Unit)? = null
    var loginCallback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance() = MenuSettingsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMenuSettingsBinding.inflate(inflater)
        with(MenuSettingsViewModel()) {
            onAlertsCallback = ::onAlertsPressed
            onLoggedInCallback = ::onLoginPressed
            binding.model = this
        }
        return binding.root
    }

    private fun onAlertsPressed() {
        alertsCallBack?.invoke()
    }

    /**
     * signUp tells the host whether sign-up was chosen rather than login.
     */
    private fun onLoginPressed(signUp: Boolean) {
        loginCallback?.invoke(signUp)
    }
}

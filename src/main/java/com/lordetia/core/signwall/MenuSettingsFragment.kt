/*
 * Hosts the menu settings screen. It inflates the binding, creates a MenuSettingsViewModel and
 * routes its alerts and login callbacks through this fragment to the loginCallback and
 * alertsCallBack properties set by the host. Presses made before the host assigns those properties
 * do nothing, because both are invoked null-safely.
 */
package com.lordetia.core.signwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordetia.core.databinding.FragmentMenuSettingsBinding
import com.lordetia.core.fragment.base.BaseV3Fragment

class MenuSettingsFragment : BaseV3Fragment() {

    var loginCallback: ((signUp: Boolean) -> Unit)? = null
    var alertsCallBack: (() -> Unit)? = null

    companion object {
        fun newInstance(): MenuSettingsFragment {
            return MenuSettingsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentMenuSettingsBinding.inflate(inflater).apply {
            // A new view model is built on each onCreateView and is not kept by a
            // ViewModelProvider, so it does not outlive the view.
            val viewModel = MenuSettingsViewModel()
            viewModel.onAlertsCallback = ::onAlertsPressed
            viewModel.onLoggedInCallback = ::onLoginPressed
            setModel(viewModel)
        }.root
    }

    private fun onAlertsPressed() {
        this.alertsCallBack?.invoke()
    }

    private fun onLoginPressed(signUp: Boolean) {
        loginCallback?.invoke(signUp)
    }

}

/*
 * Hosts a configuration screen that shows a web menu fragment when the repo reports a logged-in
 * user and a settings fragment otherwise, choosing between them on first creation. From the
 * settings fragment, login or sign-up opens the login activity with request code 130, and an OK
 * result swaps in the menu fragment. The menu fragment reports back through WebEvents: onLoggedIn
 * finishes with RESULT_OK, and onLogout runs the logout delegate before switching back to the
 * logged-out layout. Back presses first walk the menu WebView's history, which is found by the
 * "menuFragment" tag.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.databinding.MenuLoginActivityBinding
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import com.ellafen.vanguardia.unclassified.FragmentContainerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MenuLoginActivity : Hilt_MenuLoginActivity(), MenuLoginWebFragment.WebEvents {

    @Inject
    lateinit var appTracker: GodoTracker

    @Inject
    lateinit var menuLoginRepo: MenuLoginWebRepo

    @Inject
    lateinit var userLogoutDelegate: UserLogoutDelegate

    lateinit var binding: MenuLoginActivityBinding

    private val toolbarViewModel: ToolbarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.menu_login_activity,
            bindingComponent
        )
        binding.toolbar = toolbarViewModel
        // On recreation the fragment manager restores the current fragment, so the mode check and
        // fragment setup run only when there is no saved state.
        if (savedInstanceState == null) {
            // The mode extra is only checked here, never read; getCallingIntent is what puts it in
            // the intent.
            if (intent.getParcelableExtra<MenuLoginWebMode>(KEY_MODE) == null) throw IllegalArgumentException("Must provide MenuLoginWebMode")

            when {
                menuLoginRepo.isLoggedIn() ->
                    configureForLoggedIn()
                else -> configureForLoggedOut()
            }
        }
    }

    private fun configureForLoggedOut() {
        // Configura el layout para el usuario no autenticado
        toolbarViewModel.setText("")
        // Takes away the logout icon that setupToolbar adds, so the logged-out toolbar does not
        // show it.
        toolbarViewModel.removeMenuIcon(ToolbarViewModel.MenuIcon.Icon(R.id.menu_logout, R.drawable.ic_logout))
        supportFragmentManager.beginTransaction()
            .replace(binding.content.id, getSettingsFragment(), "MENU SETTINGS FRAG")
            .commit()
    }

    private fun configureForLoggedIn() {
        // Configura el layout para el usuario autenticado
        setupToolbar(toolbarViewModel)
        // The "menuFragment" tag must match the lookup in getFragmentWebView; otherwise back
        // navigation and logout get no WebView.
        supportFragmentManager.beginTransaction()
            .replace(binding.content.id, getMenuFragment(), "menuFragment")
            .commit()
    }

    private fun setupToolbar(toolbar: ToolbarViewModel) {
        toolbar.setText(getString(R.string.configuration))
        toolbar.addMenuIcon(
            ToolbarViewModel.MenuIcon.Icon(
                R.id.menu_logout,
                R.drawable.ic_logout
            )
        )
    }

    override fun onResume() {
        super.onResume()
        appTracker.sendScreenView(this, "/configuracion", SparseArrayCompat(), null, null)
    }

    override fun onLoggedIn() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onLogout() {
        appTracker.sendEvent("usuario", "logout", null)
        processLogout()
    }

    private fun processLogout() {
        // The block runs only while the activity is at least STARTED, so the fragment commit in
        // configureForLoggedOut happens while the activity is started.
        lifecycleScope.launchWhenStarted {
            // The WebView may be null if the menu fragment or its view is gone, and
            // configureForLoggedOut runs only after this call returns.
            userLogoutDelegate.handleLogout(
                this@MenuLoginActivity,
                getFragmentWebView(),
                false
            )
            configureForLoggedOut()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 130 matches the request code in goToLoginScreen; on cancel the settings fragment stays
        // in place.
        if (requestCode == 130) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.i("LOGIN OK")
                configureForLoggedIn()
            } else {
                Timber.i("LOGIN CANCELLED")
            }
        }
    }

    @Suppress("MagicNumber")
    private fun goToLoginScreen(goSignUp: Boolean) {
        // goSignUp true picks signUpMode, and false picks loginMode.
        val mode = if (goSignUp) environmentHolder
            .get()
            .signUpMode else environmentHolder.get().loginMode
        val function = LoginManagementActivity.getCallingIntent(this, mode)
        startActivityForResult(function, 130)
    }

    private fun goToAlertsScreen() {
        startActivity(FragmentContainerActivity.getCallingIntent(this, FragmentContainerActivity.Type.Settings()))
    }

    private fun getMenuFragment(): MenuLoginWebFragment {
        val mode = environmentHolder.get().menuMode
        return MenuLoginWebFragment.newInstance(mode)
    }

    private fun getSettingsFragment(): Fragment = MenuSettingsFragment.newInstance().apply {
        // These lambdas route the settings fragment's login and alerts actions back into this
        // activity.
        loginCallback = { singUp-> goToLoginScreen(singUp) }
        alertsCallBack = { goToAlertsScreen() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val webView = getFragmentWebView()
        // For example, after following two links in the menu, two back presses go back through the
        // pages before a third one leaves the activity.
        if (webView != null && webView.canGoBack()) webView.goBack()
        else super.onBackPressed()
    }

    /**
     * Returns null if the tagged fragment is missing, has no view, or holds no webView, as when
     * the settings fragment is showing.
     */
    private fun getFragmentWebView() =
        supportFragmentManager.findFragmentByTag("menuFragment")?.view?.findViewById<WebView>(R.id.webView)

    companion object {
        private const val KEY_MODE = "keyMode"

        fun getCallingIntent(context: Context, mode: MenuLoginWebMode) =
            Intent(context, MenuLoginActivity::class.java).apply {
                putExtra(KEY_MODE, mode)
            }
    }
}

/*
 * Hosts either a web menu fragment or a settings fragment in one container and switches between
 * them as login state changes. On first creation it requires a MenuLoginWebMode extra, then adds
 * the menu if MenuLoginWebRepo reports a logged-in user, otherwise the settings fragment. The
 * settings fragment's callbacks launch the login or signup screen, or the alerts screen. A
 * successful login result replaces settings with the menu. A logout from the web fragment either
 * restarts the task at the walkthrough or swaps back to settings, as remote config decides.
 */
package com.lordetia.core.signwall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.activity.LoginManagementActivity
import com.lordetia.core.activity.base.BaseActivity
import com.lordetia.core.activity.walkthrough.WalkthroughActivity
import com.lordetia.core.binding.BaseToolbarVM
import com.lordetia.core.databinding.MenuLoginActivityBinding
import com.lordetia.core.model.business.GodoTracker
import com.lordetia.core.settings.FragmentContainerActivity

import androidx.collection.SparseArrayCompat

import timber.log.Timber

class MenuLoginActivity : BaseActivity(), MenuLoginWebFragment.WebEvents {

    /**
     * Assigned in onCreate before onResume or onLogout can use it.
     */
    private lateinit var appTracker: GodoTracker

    /**
     * Its content view id is the one container that every fragment transaction in this class
     * targets.
     */
    private lateinit var binding: MenuLoginActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appTracker = BaseApplication.globals(this).appTrackers

        // Inflate layout
        binding = MenuLoginActivityBinding.inflate(LayoutInflater.from(this), bindingComponent)
        setContentView(binding.root)

        // After configuration changes the fragment is restored automatically
        if( savedInstanceState == null){

            // Obtain login mode parameter from intent
            val mode: MenuLoginWebMode = intent.getParcelableExtra(KEY_MODE)
                    ?: throw IllegalArgumentException("Must provide MenuLoginWebMode")

            // Logged-in users see the web menu directly; everyone else gets settings with login
            // and signup entry points.
            if (MenuLoginWebRepo(this).isLoggedIn()) {
                this.supportFragmentManager.beginTransaction()
                        .add(binding.content.id, getMenuFragment(), "")
                        .commit()
            } else {
                supportFragmentManager.beginTransaction().add(binding.content.id, getSettingsFragment(), "MENU SETTINGS FRAG").commit()
            }
        }

        // Setup toolbar
        setupToolbar(binding, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the login and alerts screens, with no
        // custom dimensions.
        appTracker.sendScreenView(this, "/configuracion", SparseArrayCompat(), null, null)
    }

    private fun setupToolbar(binding: MenuLoginActivityBinding, savedInstanceState: Bundle?) {

        val toolbarBinding = binding.toolbar
        // The model gets savedInstanceState so it can restore its own state after recreation.
        val toolbarModel = BaseToolbarVM(savedInstanceState, activityComponent,
                bindingComponent, this)
        setSupportActionBar(toolbarBinding.toolbar)
        setToolbarModel(toolbarModel)
        // Hides the logo, fixes the title to the configuration string and shows the Up arrow.
        toolbarModel.setDisplayLogo(false, true)
        toolbarModel.setTitle(getString(R.string.configuration))
        toolbarModel.setShowHomeAsUp(true)
        toolbarBinding.setModel(toolbarModel)
    }

    /**
     * The web fragment reports a login: return RESULT_OK to the caller and close.
     */
    override fun onLoggedIn() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Records the logout event before choosing where to navigate.
     */
    override fun onLogout() {
        appTracker.sendEvent("usuario", "logout", null)
        processLogout()
    }

    private fun processLogout() {

        val baseApplication = BaseApplication.globals(this)
        val isLoginMandatory = baseApplication.remoteConfigManager.isLoginMandatory()

        // When login is mandatory the user may not stay on settings without an account, so the app
        // restarts at the walkthrough.
        if (isLoginMandatory) {

            // Go to initial screen login/signup/footnote previous to navigation
            val walkthroughIntent = Intent(this, WalkthroughActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the
            // walkthrough becomes its root and Back cannot reach signed-in screens.
            walkthroughIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(walkthroughIntent)
            finish()
        } else {
            // Render settings fragment.
            supportFragmentManager.beginTransaction().replace(binding.content.id, getSettingsFragment(), "MENU SETTINGS FRAG")
                    .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request started by goToLoginScreen is handled here; other codes get only the
        // super handling.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.i("LOGIN OK")
                // Render menu fragment. UI already initialized
                supportFragmentManager.beginTransaction().replace(binding.content.id, getMenuFragment(), "").commit()
            } else {
                Timber.i("LOGIN CANCELLED")
            }
        }
    }

    private fun goToLoginScreen(signUp: Boolean) {

        // The signup flag picks the signup mode, otherwise the login mode; both come from
        // MenuLoginMode's lazily built values.
        val callingIntent = LoginManagementActivity.getCallingIntent(this, if (signUp) MenuLoginMode.modeSignup else MenuLoginMode.modeLogin)
        startActivityForResult(callingIntent, REQUEST_CODE_LOGIN)
    }

    private fun goToAlertsScreen() {

        // Started without a result, so returning from alerts only triggers onResume.
        startActivity(FragmentContainerActivity.getCallingIntent(this,
                "SETTINGS"))
    }

    private fun getMenuFragment(): MenuLoginWebFragment {

        // Reads the shared lazy menu mode, so MenuLoginMode.init must already have run.
        return MenuLoginWebFragment.newInstance(MenuLoginMode.modeMenu)
    }


    private fun getSettingsFragment(): Fragment {
        // Callbacks are attached to each new instance and call back into this activity.
        return MenuSettingsFragment.newInstance().apply {
            loginCallback = { signup ->
                goToLoginScreen(signup)
            }
            alertsCallBack = {
                goToAlertsScreen()
            }
        }
    }

    override fun onBackPressed() {
        // Nullable lookup, because the settings fragment has no WebView; then Back falls through
        // to the default behaviour.
        val webView = findViewById<WebView?>(R.id.webView)
        if (webView != null &&
                webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * The same key is written by getCallingIntent and read in onCreate.
         */
        private const val KEY_MODE = "keyMode"

        /**
         * Matched in onActivityResult to recognise the login screen's result.
         */
        private const val REQUEST_CODE_LOGIN = 130

        /**
         * @param context
         * @param mode Login web mode to open.
         */
        fun getCallingIntent(context: Context, mode: MenuLoginWebMode): Intent =
                Intent(context, MenuLoginActivity::class.java).apply {
                    // Stored as a Parcelable extra, matching getParcelableExtra in onCreate.
                    putExtra(KEY_MODE, mode)
                }
    }
}

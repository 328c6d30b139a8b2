/*
 * Shows a data-bound web screen in login, sign-up or menu mode and reports login state changes to
 * the hosting activity through WebEvents. The mode arrives as a parcelable argument, so the
 * fragment must be built with newInstance or have EXTRA_DATA set, or onCreateView throws.
 * MenuLoginWebViewModel's loginInEvent drives the flow. A login in Login or SignUp mode notifies
 * the host and stops there. A logout wipes WebView storage and cookies before notifying the host.
 * Every other case refreshes the options menu, so the logout item follows isLoggedIn and
 * currentMode. updateState can switch mode later, while the fragment is attached.
 */
package com.lordetia.core.signwall

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import android.webkit.WebView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.databinding.MenuLoginWebBinding
import com.lordetia.core.fragment.base.BaseV3Fragment
import com.lordetia.core.settings.FragmentContainerActivity

class MenuLoginWebFragment : BaseV3Fragment() {

    /**
     * Interface to be implemented by the container activity to react to
     * the login state changes of the WebView.
     */
    interface WebEvents {

        /**
         * Invoked when the user becomes logged in
         *
         * @see MenuLoginWebMode.Login
         */
        fun onLoggedIn()

        /**
         * Invoked on logout
         *
         * @see MenuLoginWebMode.Menu
         */
        fun onLogout()
    }

    /**
     * Stays null when the host context does not implement WebEvents, and then every notification
     * is skipped.
     */
    private var webEventsCallback: WebEvents? = null
    /**
     * Null until onCreateView or updateState sets it, so the logout item stays hidden before any
     * mode is shown.
     */
    private var currentMode: MenuLoginWebMode? = null
    private val viewModel: MenuLoginWebViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? WebEvents)?.let { webEventsCallback = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Logout is offered only in Menu mode with an active session, so in Login or SignUp mode
        // it is hidden even when logged in.
        menu.findItem(R.id.action_logout).isVisible =
            viewModel.isLoggedIn() && currentMode is MenuLoginWebMode.Menu
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_login_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_logout) {
            viewModel.doLogout()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument is treated as a programming error instead of a fallback mode.
        val data = arguments?.getParcelable<MenuLoginWebMode>(EXTRA_DATA)
            ?: throw IllegalArgumentException("MenuLoginWebFragment.Data must be passed as argument.")

        viewModel.alertsEvent.observe(viewLifecycleOwner, Observer { openAlerts(it) })
        // Branches on the initial argument, not on currentMode, so updateState does not change
        // them. For example, logged=true with a Menu argument skips the first branch and only
        // refreshes the menu.
        viewModel.loginInEvent.observe(viewLifecycleOwner, Observer { logged ->
            if (logged && (data is MenuLoginWebMode.Login || data is MenuLoginWebMode.SignUp)) {
                webEventsCallback?.onLoggedIn()
                return@Observer
            } else if (!logged) {
                // Storage is cleared before onLogout, so the host already sees a logged-out
                // WebView state.
                removeFullWebViewStorage()
                webEventsCallback?.onLogout()
            }

            // Hides or shows the logout button
            activity?.invalidateOptionsMenu()
        })

        /*
        If [data] is a [MenuLoginWebMode.Login] and the user is already logged in,
        the logged state is returned directly and no view is shown.
        Otherwise the webView is shown.
         */
        if (data is MenuLoginWebMode.Login && viewModel.isLoggedIn()) {
            // This early return creates no binding, and neither currentMode nor the view model's
            // mode is set.
            webEventsCallback?.onLoggedIn()
            return null
        }


        // The mode is set on the view model before the binding receives it, so the bound layout
        // starts in the right mode.
        return MenuLoginWebBinding.inflate(inflater).apply {
            currentMode = data
            viewModel.setMode(data)
            this.setModel(viewModel)
        }.root
    }

    /**
     * Clears web storage, cookies and cache app-wide, not only for this fragment's WebView.
     */
    private fun removeFullWebViewStorage() {
        // Delete all storage for all origins
        WebStorage.getInstance().deleteAllData()

        // Remove cookies, depending on API version
        if (Build.VERSION.SDK_INT < 22) {
            // Below API 22, cookie removal goes through CookieSyncManager, and the final sync
            // writes the removal to storage.
            val cookieSyncMngr = CookieSyncManager
                .createInstance(context)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        } else {
            // The null callback ignores the removal result, and flush persists the now-empty
            // cookie store.
            CookieManager.getInstance()
                .removeAllCookies(null)
            CookieManager.getInstance().flush()
        }

        // Clear cache (for all WebViews using this app)
        view?.findViewById<WebView>(R.id.webView)?.clearCache(true)
    }

    /**
     * Logs an analytics event, then opens FragmentContainerActivity with the "SETTINGS" key.
     */
    private fun openAlerts(open: Boolean) {
        BaseApplication.get(activity)
            .globals()
            .appTrackers
            .sendEvent(
                "usuario",
                "configuracion",
                "notificaciones"
            )
        startActivity(
            FragmentContainerActivity
                .getCallingIntent(
                    activity,
                    "SETTINGS"
                )
        )
    }

    fun updateState(mode: MenuLoginWebMode) {
        // When the fragment is not attached, the call is dropped and the new mode is not kept.
        if (isAdded) {
            currentMode = mode
            viewModel.setMode(mode)
            activity?.invalidateOptionsMenu()
        }
    }

    companion object {
        private const val EXTRA_DATA = "extraData"

        fun newInstance(data: MenuLoginWebMode): MenuLoginWebFragment {
            return MenuLoginWebFragment().apply {
                arguments = bundleOf(EXTRA_DATA to data)
            }
        }
    }
}

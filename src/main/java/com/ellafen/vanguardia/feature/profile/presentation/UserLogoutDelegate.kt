/*
 * Logs the user out and, when login is mandatory, restarts the app at the splash screen.
 * handleLogout calls doLogout, which fires a remote logout request without waiting for it, wipes
 * all WebView storage and cookies, runs the repo's own logout and, if asked, blocks on an
 * unauthorized dialog until it is dismissed. Only after all that does handleLogout decide whether
 * to relaunch SplashActivity in a fresh task.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.ellafen.common.networking.api.LegacyApiService
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.feature.splash.presentation.SplashActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class UserLogoutDelegate @Inject constructor(
	@ApplicationContext
	val context: Context,
	private val remoteConfiguration: RemoteConfiguration,
	private val menuLoginWebRepo: MenuLoginWebRepo,
	serviceProvider: Provider<LegacyApiService>,
	private val environmentHolder: EnvironmentHolder
) {
	/**
	 * The provider is resolved on the first logout rather than at injection.
	 */
	private val service by lazy(serviceProvider::get)

	suspend fun handleLogout(
		activity: Activity,
		webView: WebView? = null,
		showAlert: Boolean = true,
		overrideMandatory: Boolean = true
	): Boolean {
		// Read before logging out; the caller gets this flag even when overrideMandatory is false
		// and no restart happens.
		val loginMandatory = remoteConfiguration.loginMode.isLoginMandatory
		doLogout(webView, showAlert, activity)

		if (loginMandatory && overrideMandatory) {
			// NEW_TASK with CLEAR_TASK drops the whole back stack, so the user cannot navigate
			// back into logged-in screens.
			with(Intent(activity, SplashActivity::class.java)) {
				addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				)

				activity.startActivity(this)
				activity.finish()
			}
		}

		return loginMandatory
	}

	private suspend fun doLogout(webView: WebView?, showAlert: Boolean, activity: Activity) {
		logoutRemotely()
		removeFullWebViewStorage(webView)
		menuLoginWebRepo.doLogout()

		if (showAlert) showUnauthorizedAlert(activity)
	}

	private fun logoutRemotely() {
		// Fire-and-forget: doLogout does not await this, and failures are only logged. The token
		// is read here, before menuLoginWebRepo.doLogout runs.
		service.logout(environmentHolder.get().menuMode.logoutUrl, menuLoginWebRepo.token)
			.subscribe({ Timber.d("Logout successfully") }, Timber::e)
	}

	// Suspends until the dialog is dismissed.
	private suspend fun showUnauthorizedAlert(activity: Activity): Boolean =
		suspendCancellableCoroutine { continuation ->
			AlertDialog.Builder(activity).apply {
				setTitle(R.string.dialog_unathorized_title)
				setMessage(R.string.dialog_unathorized_message)
				// Dismissal by any route resumes the coroutine, always with true.
				setOnDismissListener {
					continuation.resume(true)
				}
				setPositiveButton(android.R.string.ok) { dialog, _ ->
					dialog.dismiss()
				}
				show()
			}
		}

	private fun removeFullWebViewStorage(webView: WebView?) {
		val webStorage = WebStorage.getInstance()
		webStorage.deleteAllData()

		// From API 22 the async cookie API plus flush is used; older devices go through
		// CookieSyncManager.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
			CookieManager.getInstance().removeAllCookies(null)
			CookieManager.getInstance().flush()
		} else {
			val cookieSyncMngr = CookieSyncManager.createInstance(context)
			cookieSyncMngr.startSync()
			CookieManager.getInstance().apply {
				removeAllCookie()
				removeSessionCookie()
			}
			cookieSyncMngr.stopSync()
			cookieSyncMngr.sync()
		}

		// With a null webView only global storage and cookies are cleared; true also clears disk
		// cache.
		webView?.clearCache(true)
	}
}

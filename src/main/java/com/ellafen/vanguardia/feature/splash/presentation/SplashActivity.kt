/*
 * Shows a splash screen that waits for remote configuration, then hands control to an environment
 * selector, which is given a closure built from this activity and the saved state. mainBlock runs
 * startup housekeeping, restores saved flags and tries to route a deep link. If no deep link took
 * over, it runs the Play services check, which schedules a delayed jump to the walkthrough or home
 * screen. The flags mResolving, mAvailable and remoteConfigFetched are saved in
 * onSaveInstanceState and read back in mainBlock, so they survive recreation. The scheduled jump
 * is cancelled in onPause and rescheduled from onResume.
 */
package com.ellafen.vanguardia.feature.splash.presentation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.analytic.CampaignTracking
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentSelector
import com.ellafen.vanguardia.core.util.ExternalOpener
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase
import com.ellafen.vanguardia.feature.deeplink.presentation.handleDeepLink
import com.ellafen.vanguardia.feature.home.presentation.HomeActivity
import com.ellafen.vanguardia.feature.menu.domain.LaunchMode
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebRepo
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager
import com.ellafen.vanguardia.feature.walkthrough.presentation.WalkthroughActivity
import com.ellafen.vanguardia.unclassified.SharedPreferencesManager
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    companion object {

        private const val EXTRA_URL = "url"
        private const val REQUEST_RESOLVE_PLAY_AVAILABILITY = 11
        private const val STATE_RESOLVING = "resolving"
        private const val STATE_AVAILABLE = "available"
        private const val STATE_REMOTE_CONF_FETCHED = "remoteConfFetched"

        /**
         * Bit flags combined into mAvailable: a finished check that found the service gives 2 or 1
         * = 3, and a finished check without it gives 2.
         */
        private const val SERVICE_AVAILABLE = 1
        private const val CHECK_DONE = 1 shl 1
        private const val CHECK_IN_PROGRESS = 1 shl 2

        // In milliseconds
        private const val SPLASH_SCREEN_DELAY = 1000L
        private const val SPLASH_SCREEN_DELAY_NO_AVAILABLE = 500L

        /**
         * With the default clearStack, the splash becomes the root of a fresh task. A null url
         * adds no extra, so handleDeepLinkIfExists returns false straight away.
         */
        fun getCallingIntent(context: Context, url: String? = null, clearStack: Boolean = true): Intent =
            Intent(context, SplashActivity::class.java).apply {
                url?.let { putExtra(EXTRA_URL, it) }

                // Start in a new task, clearing any existing back stack.
                if (clearStack) setFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK)
            }
    }

    private var mResolving: Boolean = false
    private var mAvailable: Int = 0
    private var envSelector: EnvironmentSelector? = null
    private var remoteConfigFetched: Boolean = false

    @Inject
    lateinit var environmentSelector: Provider<EnvironmentSelector>

    @Inject
    lateinit var menuLoginWebRepo: MenuLoginWebRepo

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var remoteConfigs: RemoteConfiguration

    @Inject
    lateinit var userPreferencesManager: UserPreferencesManager

    @Inject
    lateinit var godoTracker: Provider<GodoTracker>

    @Inject
    lateinit var walkthroughManagerProvider: Provider<WalkthroughManager>

    @Inject
    lateinit var externalOpener: ExternalOpener

    @Inject
    lateinit var getLaunchModeUseCase: GetLaunchModeUseCase

    /**
     * remoteConfigFetched is set only after fetchAndActivate returns, so onResume does not run the
     * Play services check before configuration is ready. The selector is kept in envSelector so
     * onActivityResult can forward results to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            remoteConfigs.fetchAndActivate()
            remoteConfigFetched = true

            environmentSelector.get().apply {
                executeEnvironmentSelection(this@SplashActivity, SplashActivityOnCreateClosure1x1(this@SplashActivity, savedInstanceState))
            }.let {
                envSelector = it
            }
        }
    }

    private suspend fun handleDeepLinkIfExists(): Boolean {
        // A missing url extra means there is no deep link and the splash flow continues.
        val passedUrl = intent.getStringExtra(EXTRA_URL) ?: return false
        Timber.tag("[DeepLinking]").d("DeepLink handled: $passedUrl")

        val ext = Uri.parse(passedUrl).buildUpon().apply { scheme("https") }.build().toString()

        val params = GetLaunchModeUseCase.Params(ext)
        // A failed lookup (Left) is treated the same as an External launch mode, so the URL is
        // opened outside the app.
        val shouldHandleExternally = when (val result = getLaunchModeUseCase.invoke(params)) {
            is Either.Left -> true
            is Either.Right -> {
                val launchMode = result.value.launchMode
                Timber.tag("[DeepLinking]").d("Mode: $launchMode")
                launchMode == LaunchMode.External
            }
        }

        // Both handled branches finish this activity and return true, which tells mainBlock to
        // skip the Play services check and the delayed launch.
        if (shouldHandleExternally) {
            Timber.tag("[DeepLinking]").d("External!")
            externalOpener.openUrlRaw(this, ext)
            finish()
            return true
        }
        if (handleDeepLink(ext)) {
            Timber.tag("[DeepLinking]").d("Internal!")
            finish()
            return true
        }
        return false
    }

    private suspend fun requestUserData() {
        menuLoginWebRepo.requestUserData()
    }

    /**
     * Any exception from delete is logged and not rethrown, so startup continues even if the file
     * cannot be removed.
     */
    private fun deleteConfigFile() {
        val configFile = File(filesDir, "WSConfig")
        Timber.d("Deleting config file name, exists?: %s", configFile.exists())
        try {
            configFile.delete()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @VisibleForTesting
    internal fun mainBlock(savedInstanceState: Bundle?) {
        CampaignTracking.checkAndSendInstallReferrer(this@SplashActivity)

        if (sharedPreferencesManager.needMigrationAndUpdate()) {
            deleteConfigFile()
        }

        userPreferencesManager.removeSpecialProperties()
        godoTracker.get().sendEvent("APP", "init", null)

        if (savedInstanceState != null) {
            mResolving = savedInstanceState.getBoolean(STATE_RESOLVING, false)
            mAvailable = savedInstanceState.getInt(STATE_AVAILABLE, 0)
            remoteConfigFetched = savedInstanceState.getBoolean(STATE_REMOTE_CONF_FETCHED, false)
        }

        lifecycleScope.launch {
            // Whether a deep link may be handled depends on the login mode from remote
            // configuration and on whether the user is logged in; when it may not, the link is
            // ignored and the normal launch goes ahead.
            val canHandleDeepLink = remoteConfigs.loginMode.canHandleDeeplink(userPreferencesManager.isUserLogged())
            val continueSplashCheck = if (canHandleDeepLink) {
                handleDeepLinkIfExists().not()
            } else {
                true
            }

            Timber.tag("[DeepLinking]").d("Continue: $continueSplashCheck")
            if (continueSplashCheck) {
                checkPlayServicesAvailability()
            }
        }
    }

    private fun setPlayServicesState(available: Boolean) {
        // For example, available = false stores 2 and schedules the launch after 500 ms; true
        // stores 3 and waits 1000 ms.
        mAvailable = CHECK_DONE or if (available) SERVICE_AVAILABLE else 0

        if (available)
            Timber.i("Google play services available!")
        else
            Timber.i("Google play services is not available!")

        // if Available continue after 1 secs, otherwise after 0.5 seconds
        setupCoverLaunch(if (available) SPLASH_SCREEN_DELAY else SPLASH_SCREEN_DELAY_NO_AVAILABLE)
    }

    /**
     * Each resume reschedules the launch. Because setupCoverLaunch removes any pending runnable
     * first, repeated resumes never queue two launches.
     */
    override fun onResume() {
        super.onResume()
        if (remoteConfigFetched) {
            checkPlayServicesAvailability()
        }
    }

    private fun checkPlayServicesAvailability() {
        setPlayServicesState(false)
    }

    private fun handleAvailabilityError(googleApiAvailability: GoogleApiAvailability, availabilityCode: Int) {
        // Guards against stacking a second resolution dialog while one is already showing.
        if (mResolving) return

        // Dismissing the dialog clears the resolving flag and continues as if the service were
        // unavailable, so the splash never stalls.
        val cancelListener = DialogInterface.OnCancelListener {
            Timber.i("User cancelled resolution dialog!")
            mResolving = false
            setPlayServicesState(false)
        }

        Handler().postDelayed({
            if (googleApiAvailability.showErrorDialogFragment(
                    this,
                    availabilityCode,
                    REQUEST_RESOLVE_PLAY_AVAILABILITY,
                    cancelListener
                )
            ) {
                Timber.i("Showing google play resolution dialog fragment")
                // mResolving stays true until the cancel listener or onActivityResult resets it.
                mResolving = true
            } else {
                Timber.i("Failed to show google play resolution dialog fragment")
                setPlayServicesState(false)
            }
        }, 1000L)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_RESOLVE_PLAY_AVAILABILITY -> {
                Timber.i("Got resolution response of code: %s", if (resultCode == RESULT_OK) "solved" else "canceled")
                mResolving = false
                setPlayServicesState(resultCode == RESULT_OK)
            }
            else -> {
                envSelector?.let {
                    if (!it.onActivityResult(requestCode, resultCode, data)) {
                        super.onActivityResult(requestCode, resultCode, data)
                    }
                } ?: super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * These three values are read back in mainBlock when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(STATE_RESOLVING, mResolving)
        outState.putInt(STATE_AVAILABLE, mAvailable)
        outState.putBoolean(STATE_REMOTE_CONF_FETCHED, remoteConfigFetched)
    }

    /**
     * A single runnable instance is kept so that removeCallbacks in setupCoverLaunch and onPause
     * can match and cancel it.
     */
    private val mNextStepRunnable = Runnable { launchMainActivity() }
    private val mHandler = Handler()

    private fun setupCoverLaunch(delay: Long) {
        mHandler.removeCallbacks(mNextStepRunnable)
        mHandler.postDelayed(mNextStepRunnable, delay)
    }

    /**
     * Cancels the pending launch so it never fires while the splash is in the background; onResume
     * restarts the delay.
     */
    override fun onPause() {
        mHandler.removeCallbacks(mNextStepRunnable)
        super.onPause()
    }

    /**
     * The walkthrough takes priority over home. On the home path, requestUserData runs before the
     * intent is started. finish keeps the splash off the back stack.
     */
    private fun launchMainActivity() {
        lifecycleScope.launch {
            val showWalkthrough = walkthroughManagerProvider.get().showWalkthrough()
            val nextIntent: Intent

            if (showWalkthrough) {
                nextIntent = Intent().setClass(this@SplashActivity, WalkthroughActivity::class.java)
                Timber.i("Launching Walkthrough, will terminate self")
            } else {
                requestUserData()
                nextIntent = HomeActivity.getCallingIntent(context = this@SplashActivity)
                Timber.i("Launching Cover, will terminate self")
            }

            startActivity(nextIntent)
            finish()
        }
    }

}

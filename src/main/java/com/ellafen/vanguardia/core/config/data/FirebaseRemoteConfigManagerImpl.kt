/*
 * Serves the app's remote settings from Firebase Remote Config and hands the shared settings to
 * the injected common implementation. The constructor starts a fetch-then-activate chain. When
 * that chain succeeds, it builds the consent manager once and then resolves a deferred that
 * fetchAndActivate suspends on. Each getter reads the currently active or default value on every
 * call, so results can change once activation lands. Callers that need fetched values and the real
 * consent manager should await fetchAndActivate first.
 */
package com.ellafen.vanguardia.core.config.data

import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.CommonRemoteConfigs
import com.ellafen.vanguardia.core.config.domain.ConsentManager
import com.ellafen.vanguardia.core.config.domain.ConsentManagerFactory
import com.ellafen.vanguardia.core.config.domain.Edition
import com.ellafen.vanguardia.core.config.domain.LoginMode
import com.ellafen.vanguardia.core.config.domain.MenuSection
import com.ellafen.vanguardia.core.config.domain.Overridable
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.config.domain.RemoteDevConfig
import com.ellafen.vanguardia.core.environ.isProd
import com.ellafen.vanguardia.feature.menu.domain.LaunchMode
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class FirebaseRemoteConfigManagerImpl(
    private val commonConfigImpl: CommonRemoteConfigs, private val consentManagerFactory: ConsentManagerFactory
) : RemoteConfiguration, CommonRemoteConfigs by commonConfigImpl {
    private val remoteConfig: FirebaseRemoteConfig
    private var currentConsentManager: ConsentManager? = null
    /**
     * This is settled exactly once per instance: true after activation succeeds and the consent
     * manager is set, cancelled if the task was cancelled, and failed otherwise.
     */
    private val fetchPerformed = CompletableDeferred<Boolean>()

    init {
        remoteConfig = Firebase.remoteConfig.apply {
            setConfigSettingsAsync(
                remoteConfigSettings {
                    // A fetch made within 30 minutes (1800 seconds) of a previous one may be
                    // answered from cache.
                    minimumFetchIntervalInSeconds = 30.minutes.inWholeSeconds
                })
            setDefaultsAsync(R.xml.remote_config_defaults)
        }

        // continueWithTask runs activate even when fetch fails, so the listener below judges the
        // outcome of activate, not of the fetch itself.
        remoteConfig.fetch().continueWithTask {
            Timber.i("Remote config fetched")
            remoteConfig.activate()
        }.addOnCompleteListener { t ->
            val afterActiveException = t.exception
            if (t.isSuccessful) {
                Timber.i("Remote config activated!")
                val didomiKey = remoteConfig.getString("didomi_key")
                val enabled = remoteConfig.getBoolean("didomi_enabled")
                val noticeId = remoteConfig.getString("didomi_notice_id")

                // Initializes the consent manager once, then signals that the fetch is done
                GlobalScope.launch {
                    // If a consent manager is already set, it is kept rather than replaced.
                    if (currentConsentManager == null) {
                        // Any single condition disables consent: for example, enabled true with a
                        // blank notice id still yields the disabled manager.
                        currentConsentManager = if (!enabled || didomiKey.isBlank() || noticeId.isBlank()) {
                            Timber.i("Consent manager is not enabled on remote config. Won't initialize")
                            DisabledConsentManger("Not enabled on RemoteConfig")
                        } else {
                            consentManagerFactory.initializeForKey(didomiKey, noticeId)
                        }
                    }
                    // Completing only after the assignment means awaiting callers see the consent
                    // manager from the fetched values.
                    fetchPerformed.complete(true)
                }
            } else if (t.isCanceled) {
                fetchPerformed.cancel(CancellationException("Underlying task has been cancelled"))
            } else if (afterActiveException != null) {
                fetchPerformed.completeExceptionally(afterActiveException)
            } else {
                fetchPerformed.completeExceptionally(IllegalStateException("Unknown flow on fetch"))
            }
        }
    }

    override val isShowBookmarks: Boolean
        get() = remoteConfig.getBoolean("read_me_later_enabled")

    override fun isSectionUrl(url: String): Boolean {
        // The pattern is compiled from the remote string on every call, and find accepts a match
        // anywhere in the url rather than the whole url.
        val sectionRegex: Pattern = Pattern.compile(remoteConfig.getString("show_tabbar_regex"))
        return sectionRegex.matcher(url).find()
    }

    override val consentManager: ConsentManager
        get() = currentConsentManager ?: DisabledConsentManger("Remote config Fetch not performed!")

    override suspend fun isCheckDeviceCapabilitiesEnabled(): Overridable<Boolean> =
        Overridable.ServerValue(remoteConfig.getBoolean("feature_capability_check"))

    override fun minApiLevelForWebView(): Int = remoteConfig.getLong("require_min_apilevel_webview").toInt()

    override val loginMode: LoginMode get() = LoginMode(remoteConfig.getLong("login_required_status").toInt())

    override val editions: List<Edition> get() =
        Gson().fromJson(remoteConfig.getString("available_editions"), object : TypeToken<List<Edition>>() {}.type)

    /**
     * Failures are logged and swallowed, so this returns normally even when fetching failed, and
     * later reads fall back to defaults.
     */
    override suspend fun fetchAndActivate() = try {
        fetchPerformed.await()
        Timber.d("Awaited for activation!")
    } catch (e: Throwable) {
        Timber.e(e, "Failed to get remote config")
    }

    override val isShowLoginOnWalkthrough: Boolean get() =
        remoteConfig.getBoolean("show_first_tutorial_screen_if_login_optional")

    /**
     * The flag is checked first, so the url pattern is only evaluated when comments are enabled.
     */
    override fun isShowCommentsInDetail(url: String): Boolean =
        remoteConfig.getBoolean("show_comments_in_detail") &&
                getUriPatternsTool().matchUri(url, remoteConfig.getString("detail_comments_regex"))

    /**
     * This stays false until setDevConfig supplies a config.
     */
    override fun forcePopulateScript(): Boolean = devConfig?.forcePopulateScript ?: false

    override val subscribeLandingUrl: String
        get() = if (getEnvironment().isProd) {
            remoteConfig.getString("subscribe_landing_url_com")
        } else {
            remoteConfig.getString("subscribe_landing_url_biz")
        }

    override fun getLaunchMode(url: String): LaunchMode =
        runCatching {
            val detailOverrideRegex: Pattern = Pattern.compile(remoteConfig.getString("detail_override_url_regex"))
            // The override pattern wins: a url matching both patterns gets Default. A pattern that
            // fails to compile, or any other exception, is logged and yields External.
            if (detailOverrideRegex.matcher(url).find()) LaunchMode.Default
            else if (Pattern.compile(remoteConfig.getString("detail_navigation_regex")).matcher(url).find()) LaunchMode.WebView
            else LaunchMode.External
        }.onFailure { Timber.e(it) }.getOrDefault(LaunchMode.External)


    private var devConfig: RemoteDevConfig? = null
    override fun setDevConfig(config: RemoteDevConfig) {
        this.devConfig = config
    }

    /**
     * The shared items are copied into a new mutable list, so callers do not modify the list held
     * by the common implementation.
     */
    override suspend fun getNavigationItems(): List<MenuSection> = commonConfigImpl.getNavigationItems().toMutableList()

    override suspend fun refreshInterval(): Long = remoteConfig.getLong("content_refresh_interval")

    override suspend fun minAppVersion(): String = remoteConfig.getString("min_android_app_version")

    override fun enableAutoUngroup(): Boolean = false
}

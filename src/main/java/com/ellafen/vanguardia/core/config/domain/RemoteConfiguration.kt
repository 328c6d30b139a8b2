/*
 * Extends the shared configuration with app-specific settings: fetching and activating remote
 * values, the refresh interval, the minimum app version, UI feature switches, URL-based decisions,
 * login mode, editions and the consent manager. The companion holds the string keys under which
 * remote values are looked up.
 */
package com.ellafen.vanguardia.core.config.domain

import com.ellafen.vanguardia.feature.menu.domain.LaunchMode

interface RemoteConfiguration : CommonRemoteConfigs {
    suspend fun fetchAndActivate()
    /**
     * Read by GetRefreshIntervalUseCase, which multiplies the value by 1000 to get milliseconds.
     */
    suspend fun refreshInterval(): Long
    suspend fun minAppVersion(): String
    val subscribeLandingUrl: String
    val isShowBookmarks: Boolean
    fun isShowCommentsInDetail(url: String): Boolean
    fun getLaunchMode(url: String): LaunchMode
    fun forcePopulateScript(): Boolean
    fun isSectionUrl(url: String): Boolean
    /**
     * Wraps an integer; LoginMode derives the profile, optional, mandatory and deeplink rules from
     * it.
     */
    val loginMode: LoginMode
    fun setDevConfig(config: RemoteDevConfig)
    /**
     * Wrapped in Overridable so callers can tell a server value from a local override.
     */
    suspend fun isCheckDeviceCapabilitiesEnabled(): Overridable<Boolean>
    fun enableAutoUngroup(): Boolean
    val editions: List<Edition>
    val consentManager: ConsentManager
    fun minApiLevelForWebView(): Int
    val isShowLoginOnWalkthrough: Boolean

    companion object {
        const val KEY_CONTENT_REFRESH_INTERVAL = "content_refresh_interval"
        const val KEY_MIN_APP_VERSION = "min_android_app_version"
        /**
         * There are two subscribe landing keys, a com and a biz variant, while the interface
         * exposes a single subscribeLandingUrl.
         */
        const val KEY_SUBSCRIBE_LANDING_COM = "subscribe_landing_url_com"
        const val KEY_SUBSCRIBE_LANDING_BIZ = "subscribe_landing_url_biz"
        const val KEY_README_LATER = "read_me_later_enabled"
        const val KEY_PRIVACY_POLICY_URL = "privacy_policy_url"
        const val KEY_TERMS_OF_USE_URL = "terms_of_use_url"
        const val KEY_TERMS_OF_SALE_URL = "terms_of_sale_url"
        const val KEY_SHOW_COMMENTS_DETAIL = "show_comments_in_detail"
        const val KEY_SHOW_TABBAR_REGEX = "show_tabbar_regex"
        const val KEY_DETAIL_COMMENTS_REGEX = "detail_comments_regex"
        const val KEY_DETAIL_OVERRIDE_URL_REGEX = "detail_override_url_regex"
        const val KEY_DETAIL_NAVIGATION_REGEX = "detail_navigation_regex"
        const val KEY_LOGIN_REQUIRED = "login_required_status"
        const val KEY_SHOW_WALKTHROUGH_LOGIN = "show_first_tutorial_screen_if_login_optional"
        const val KEY_FEATURE_CAPABILITY_CHECK = "feature_capability_check"
        const val KEY_AVAILABLE_EDITIONS = "available_editions"
        const val KEY_MIN_API_LEVEL_WEBVIEW = "require_min_apilevel_webview"
    }
}

/*
 * Builds and keeps the web and API URLs for one request environment, then rebuilds part of them
 * whenever the user's current edition changes. Construction resolves the environment's base URL
 * and every profile page URL once from string resources. A main-dispatcher coroutine then collects
 * the edition flow, re-roots the base URL under the edition's path and derives the API prefix, and
 * only after that notifies the registered listeners. The login, signup and menu modes are rebuilt
 * from the stored page URLs on every read. release cancels the collection, after which edition
 * changes are no longer applied.
 */
package com.ellafen.vanguardia.core.environ

import android.content.Context
import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.Edition
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class EnvironmentImpl(
    val context: Context,
    override val requestEnvironmentKind: Int,
    val userManager: UserPreferencesManager,
    threadingModel: ThreadingModel
) : Environment {
    /**
     * The SupervisorJob keeps a failing child from cancelling the scope, and cancel() in release
     * ends the edition collection.
     */
    private val coroutineScope = CoroutineScope(threadingModel.mainDispatcher + SupervisorJob())
    /**
     * Replaced on every edition change; until the first non-null edition arrives it holds the
     * environment root set in staticInitializations.
     */
    private lateinit var _urlPrefix: HttpUrl
    private lateinit var _urlLoginUserInfo: String
    /**
     * Assigned only in setupEditionUrls, so reading urlApiPrefix before the first non-null edition
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _urlApiPrefix: String
    /**
     * These page URLs are resolved once against the pre-edition prefix and are not updated when
     * the edition changes.
     */
    private lateinit var loginUrl: String
    private lateinit var signupUrl: String
    private lateinit var logoutUrl: String
    private lateinit var menuUrl: String
    private lateinit var privacidadUrl: String
    private lateinit var interesesUrl: String
    private lateinit var newslettersUrl: String
    private lateinit var suscripcionesUrl: String
    private lateinit var profileUrl: String

    override val baseUrl get() = _urlPrefix.toString()

    override val urlLoginUserInfo get() = _urlLoginUserInfo
    override val urlApiPrefix get() = _urlApiPrefix

    /**
     * Must stay declared above the init block, because Kotlin runs initializers in order and the
     * collector iterates this list. Removal uses equals, so callers must pass the same lambda
     * instance they added.
     */
    internal val onChangeListeners: MutableList<() -> Unit> = mutableListOf()

    init {
        initialize()
    }

    /**
     * Each read builds a new mode object from the stored URLs.
     */
    override val loginMode: MenuLoginWebMode.Login
        get() = buildLoginMode()
    override val signUpMode: MenuLoginWebMode.SignUp
        get() = buildSignupMode()
    override val menuMode: MenuLoginWebMode.Menu
        get() = buildMenuMode()

    private fun initialize() {
        // Runs first so that _urlPrefix is already set when setupEditionUrls calls resolve on it.
        staticInitializations()
        coroutineScope.launch {
            userManager.observeCurrentEdition()
                .distinctUntilChanged()
                .collect {
                    // Equal consecutive editions are dropped by distinctUntilChanged, and a null
                    // edition leaves the previous URLs in place and notifies no one.
                    if (it == null) return@collect

                    // URLs are updated before the listeners run, so the listeners read the new
                    // edition's values.
                    setupEditionUrls(it)
                    for (listener in onChangeListeners) {
                        listener()
                    }
                }
        }
    }

    override fun addOnChangeListener(onChanged: () -> Unit) {
        onChangeListeners.add(onChanged)
    }

    override fun removeOnChangeListener(onChanged: () -> Unit) {
        onChangeListeners.remove(onChanged)
    }

    private fun staticInitializations() {
        // Biz and LegacyBiz share one base and Prod and LegacyProd share another; any other kind
        // makes the constructor throw.
        _urlPrefix = when (requestEnvironmentKind) {
            EnvironmentRequestBiz ->
                HttpUrl.get(context.getString(R.string.ws_content_base_biz))
            EnvironmentRequestProd,
            EnvironmentRequestLegacyProd ->
                HttpUrl.get(context.getString(R.string.ws_content_base_prod))
            EnvironmentRequestLegacyBiz ->
                HttpUrl.get(context.getString(R.string.ws_content_base_biz))
            else -> throw IllegalArgumentException("Unrecognized requested environment $requestEnvironmentKind")
        }

        _urlLoginUserInfo = "${_urlPrefix.resolve(context.getString(R.string.ws_profile_path))}"

        //Login mode
        loginUrl = "${_urlPrefix.resolve(context.getString(R.string.profile_login_suffix))}"

        //SignUp
        signupUrl = "${_urlPrefix.resolve(context.getString(R.string.profile_signup_suffix))}"

        //Logout
        logoutUrl = "${_urlPrefix.resolve(context.getString(R.string.profile_logout_suffix))}"

        //Menu
        menuUrl = "${_urlPrefix.resolve(context.getString(R.string.profile_menu_suffix))}"

        //Privacidad
        privacidadUrl = "${_urlPrefix.resolve(context.getString(R.string.profile_privacidad_suffix))}"

        //Intereses
        interesesUrl = "${_urlPrefix.resolve(context.getString(R.string.profile_intereses_suffix))}"

        //Newsletters
        newslettersUrl = "${_urlPrefix.resolve(context.getString(R.string.profile_newsletters_suffix))}"

        //Suscripciones
        suscripcionesUrl = "${_urlPrefix.resolve(context.getString(R.string.profile_suscripciones_suffix))}"

        //Profile
        profileUrl = "${_urlPrefix.resolve(context.getString(R.string.profile_suffix))}"
    }

    internal fun setupEditionUrls(edition: Edition) {
        _urlPrefix = _urlPrefix.resolve("/")!!.newBuilder()
            .addPathSegments(edition.pathSegments)
            .build()

        val resolveUrl =  when (requestEnvironmentKind) {
            EnvironmentRequestBiz,
            EnvironmentRequestProd ->
                _urlPrefix.resolve(context.getString(R.string.ws_prefix))!!.toString()
            EnvironmentRequestLegacyProd,
            EnvironmentRequestLegacyBiz ->
                _urlPrefix.resolve(context.getString(R.string.ws_prefix_legacy))!!.toString()
            else -> throw IllegalArgumentException("Unrecognized requested environment $requestEnvironmentKind")
        }
        _urlApiPrefix = resolveUrl
    }

    /**
     * Stops edition tracking; listeners stay registered but are no longer called.
     */
    override fun release() {
        coroutineScope.cancel()
    }

    private fun buildLoginMode() = MenuLoginWebMode.Login(loginUrl)

    private fun buildSignupMode() = MenuLoginWebMode.SignUp(signupUrl)

    /**
     * Menu receives the login, menu and logout URLs plus the profile-section URLs, in this fixed
     * order.
     */
    private fun buildMenuMode() = MenuLoginWebMode.Menu(
        loginUrl,
        menuUrl,
        logoutUrl,
        listOf(
            privacidadUrl,
            interesesUrl,
            newslettersUrl,
            suscripcionesUrl,
            profileUrl
        )
    )

    override fun reInit() {
    }
}

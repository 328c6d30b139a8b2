/*
 * Builds the profile web URLs from a base URL plus string-resource suffixes and exposes three
 * cached MenuLoginWebMode values made from them. init must run before modeLogin, modeSignup or
 * modeMenu is first read. Otherwise, reading an unset lateinit field throws
 * UninitializedPropertyAccessException. Because the modes are lazy, calling init again changes the
 * URL fields but not modes already built.
 */
package com.lordetia.core.signwall

import android.content.Context

import com.lordetia.core.R

import kotlin.jvm.JvmStatic

object MenuLoginMode {
    private lateinit var loginUrl: String
    private lateinit var signupUrl: String
    private lateinit var logoutUrl: String

    private lateinit var menuUrl: String
    private lateinit var privacidadUrl: String
    private lateinit var interesesUrl: String
    private lateinit var newslettersUrl: String
    private lateinit var suscripcionesUrl: String
    private lateinit var profileUrl: String

    @JvmStatic
    fun init(context: Context, baseUrl: String) {
        this.loginUrl = baseUrl + context.getString(R.string.profile_login_suffix)
        this.signupUrl = baseUrl + context.getString(R.string.profile_signup_suffix)
        this.logoutUrl = baseUrl + context.getString(R.string.profile_logout_suffix)

        this.menuUrl = baseUrl + context.getString(R.string.profile_menu_suffix)
        this.privacidadUrl = baseUrl + context.getString(R.string.profile_privacidad_suffix)
        this.interesesUrl = baseUrl + context.getString(R.string.profile_intereses_suffix)
        this.newslettersUrl = baseUrl + context.getString(R.string.profile_newsletters_suffix)
        this.suscripcionesUrl = baseUrl + context.getString(R.string.profile_suscripciones_suffix)
        this.profileUrl = baseUrl + context.getString(R.string.profile_suffix)
    }

    // Lazy as mode fields previously needs to be initialized with init() method call at application level
    val modeLogin : MenuLoginWebMode.Login by lazy { buildLoginMode() }
    val modeSignup : MenuLoginWebMode.SignUp by lazy { buildSignupMode() }
    val modeMenu :MenuLoginWebMode.Menu by lazy { buildMenuMode() }

    private fun buildLoginMode() = MenuLoginWebMode.Login(loginUrl)

    private fun buildSignupMode() = MenuLoginWebMode.SignUp(signupUrl)

    /**
     * The menu mode takes the login URL first, then the menu and logout URLs and the five content
     * page URLs in fixed order.
     */
    private fun buildMenuMode() = MenuLoginWebMode.Menu(loginUrl,
            menuUrl = menuUrl,
            logoutUrl = logoutUrl,
            contentUrls = listOf(privacidadUrl, interesesUrl, newslettersUrl, suscripcionesUrl, profileUrl))
}

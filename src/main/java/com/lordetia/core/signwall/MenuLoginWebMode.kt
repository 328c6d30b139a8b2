package com.lordetia.core.signwall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * url is the first page the WebView uses. Menu passes its loginUrl, so a menu screen starts at the
 * login page. Subclasses are Parcelable so they can travel in fragment arguments.
 */
sealed class MenuLoginWebMode(val url: String) : Parcelable {

    /**
     * Configure the [MenuLoginWebFragment] as webView login window.
     */
    @Parcelize
    data class Login(val loginUrl: String) : MenuLoginWebMode(loginUrl)

    /**
     * Configure the [MenuLoginWebFragment] as webView sign up window.
     */
    @Parcelize
    data class SignUp(val signUrl: String) : MenuLoginWebMode(signUrl)

    /**
     * Configure the [MenuLoginWebFragment] as webView menu window where is possible
     * confirm the login and logout operations
     * You can add optionally a list of content urls.
     *
     * @param loginUrl. Url of the login page
     * @param menuUrl. Url of the menu page
     * @param logoutUrl. Url of the logout page
     * @param contentUrls. List of content distinct pages over the [loginUrl], [menuUrl] and [logoutUrl]
     */
    @Parcelize
    data class Menu(
        val loginUrl: String,
        val menuUrl: String,
        val logoutUrl: String,
        val contentUrls: List<String> = emptyList()
    ) : MenuLoginWebMode(loginUrl)
}

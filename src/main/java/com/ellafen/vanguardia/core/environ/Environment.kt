/*
 * Describes one selectable environment: its numeric kind, base and API URLs, login, sign-up and
 * menu modes, and listener hooks for reporting that it changed.
 */
package com.ellafen.vanguardia.core.environ

import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebMode

interface Environment {

    fun reInit()

    val requestEnvironmentKind: Int
    val urlApiPrefix: String

    val loginMode: MenuLoginWebMode.Login
    val signUpMode: MenuLoginWebMode.SignUp
    val menuMode: MenuLoginWebMode.Menu
    val baseUrl: String
    val urlLoginUserInfo: String
    fun addOnChangeListener(onChanged: () -> Unit)
    fun removeOnChangeListener(onChanged: () -> Unit)
    fun release()
}

/*
 * Interprets an integer login mode: 0 has no profile, 1 makes login optional and 2 mandatory.
 * Above 1, deeplinks need a logged-in user.
 */
package com.ellafen.vanguardia.core.config.domain

import kotlin.jvm.JvmInline

@JvmInline
value class LoginMode(private val mode: Int) {

    fun canHandleDeeplink(loggedIn: Boolean) =
        mode <= 1 ||
            loggedIn

    fun hasProfile() =
        mode > 0

    val isLoginOptional get() =
        mode == 1

    val isLoginMandatory get() =
        mode == 2
}

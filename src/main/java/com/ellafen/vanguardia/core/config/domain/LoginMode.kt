package com.ellafen.vanguardia.core.config.domain

import kotlin.jvm.JvmInline

@JvmInline
value class LoginMode(private val mode: Int) {

    fun canHandleDeeplink(loggedIn: Boolean) =
        mode <= 1 ||
            loggedIn

    fun hasProfile() =
        mode > 0

    fun isLoginOptional() =
        mode == 1

    fun isLoginMandatory() =
        mode == 2
}

/*
 * Declares the two printLog entry points, one with a throwable and one without.
 */
package com.ellafen.vanguardia.core.util

interface LoggerOutputs {
    fun printLog(priority: Int, fmt: String, vararg args: Any?)

    fun printLog(priority: Int, throwable: Throwable?, fmt: String, vararg args: Any?)
}

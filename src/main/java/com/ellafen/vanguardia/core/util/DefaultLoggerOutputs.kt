/*
 * Writes log lines through Timber under the given tag.
 */
package com.ellafen.vanguardia.core.util

import timber.log.Timber

internal class DefaultLoggerOutputs(private val tag: String) : LoggerOutputs {

    override fun printLog(priority: Int, fmt: String, vararg args: Any?) {
        // The tag is set on each call because a Timber tag applies only to the next log call.
        Timber.tag(tag).log(priority, fmt, *args)
    }

    override fun printLog(priority: Int, throwable: Throwable?, fmt: String, vararg args: Any?) {
        Timber.tag(tag).log(priority, throwable, fmt, *args)
    }
}

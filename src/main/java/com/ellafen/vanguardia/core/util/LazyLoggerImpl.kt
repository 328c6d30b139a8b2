/*
 * Runs every log block immediately against the given printer.
 */
package com.ellafen.vanguardia.core.util

internal class LazyLoggerImpl<T : LoggerOutputs>(
    private val printer: T
) : LazyDebugLogger<T> {

    override fun log(logMethod: T.() -> Unit) {
        logMethod(printer)
    }
}

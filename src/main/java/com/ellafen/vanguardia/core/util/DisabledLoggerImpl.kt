/*
 * A logger that never runs the given block, so no log work is done.
 */
package com.ellafen.vanguardia.core.util

internal class DisabledLoggerImpl<T : LoggerOutputs> : LazyDebugLogger<T> {
    override fun log(logMethod: T.() -> Unit) {}
}

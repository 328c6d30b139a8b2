/*
 * Builds loggers: defaultDebugLogger wraps a DefaultLogPrinter for tag, and debugLogger returns
 * DisabledLoggerImpl when enabled is false, otherwise a LazyLoggerImpl over impl.
 */
@file:JvmName("LazyDebugLoggerKt")

package com.ellafen.vanguardia.core.util

fun defaultDebugLogger(tag: String, enabled: Boolean): LazyDebugLogger<LevelLoggerOutput> {
    return debugLogger(enabled, DefaultLogPrinter(tag))
}

fun <T : LoggerOutputs> debugLogger(enabled: Boolean, impl: T): LazyDebugLogger<T> {
    return if (!enabled) {
        DisabledLoggerImpl()
    } else {
        LazyLoggerImpl(impl)
    }
}

/*
 * Adds level methods on top of LoggerOutputs.
 */
package com.ellafen.vanguardia.core.util

interface LevelLoggerOutput : LoggerOutputs {
    fun info(fmt: String, vararg args: Any?)

    fun debug(fmt: String, vararg args: Any?)

    /**
     * Forwards with a null throwable; the spread keeps args as separate arguments instead of
     * passing them as one nested array.
     */
    fun error(fmt: String, vararg args: Any?) = error(null, fmt, *args)

    fun error(throwable: Throwable?, fmt: String, vararg args: Any?)

    fun warn(fmt: String, vararg args: Any?)
}

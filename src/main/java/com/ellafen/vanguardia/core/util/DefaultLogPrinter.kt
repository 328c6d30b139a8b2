/*
 * Maps each level method to an Android log priority and hands it to the delegated printLog, which
 * writes under the constructor's tag.
 */
package com.ellafen.vanguardia.core.util

import android.util.Log

internal class DefaultLogPrinter(tag: String) : LevelLoggerOutput, LoggerOutputs by DefaultLoggerOutputs(tag) {

    override fun debug(fmt: String, vararg args: Any?) = printLog(Log.DEBUG, fmt, *args)

    override fun info(fmt: String, vararg args: Any?) = printLog(Log.INFO, fmt, *args)

    override fun warn(fmt: String, vararg args: Any?) = printLog(Log.WARN, fmt, *args)

    /**
     * Only error passes a throwable along.
     */
    override fun error(throwable: Throwable?, fmt: String, vararg args: Any?) =
        printLog(Log.ERROR, throwable, fmt, *args)
}

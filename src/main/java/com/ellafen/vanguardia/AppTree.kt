package com.ellafen.vanguardia

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * The app's Timber tree: every message goes to Crashlytics, and what is above DEBUG to the system log
 * (long messages split by line to fit the log's maximum length).
 */
class AppTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        FirebaseCrashlytics.getInstance().apply {
            log("$priority/$TAG_DEFAULT: $message")
            if (t != null) recordException(t)
        }
        if (!Log.isLoggable(TAG_DEFAULT, priority)) return

        if (message.length < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) Log.wtf(TAG_DEFAULT, message) else Log.println(priority, TAG_DEFAULT, message)
            return
        }

        var i = 0
        val length = message.length
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                val end = minOf(newline, i + MAX_LOG_LENGTH)
                val part = message.substring(i, end)
                if (priority == Log.ASSERT) Log.wtf(TAG_DEFAULT, part) else Log.println(priority, TAG_DEFAULT, part)
                i = end
            } while (i < newline)
            i++
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority > Log.DEBUG

    companion object {
        private const val TAG_DEFAULT = "MDGodo"
        private const val MAX_LOG_LENGTH = 4000
    }
}

/*
 * Sends production log output to Crashlytics and, where the platform allows, to logcat under one
 * fixed tag, ignoring the tag argument.
 */
package com.lordetia.core;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

class ProdTree extends Timber.Tree {
    private static final String TAG_DEFAULT = "MDGodo";

    /**
     * The longest chunk written in a single logcat call.
     */
    private static final int MAX_LOG_LENGTH = 4000;

    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        // Crashlytics gets the message before the logcat check, so it also records lines that
        // logcat suppresses. The priority is written as its number, for example 4 for INFO.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (crashlytics != null) {
            crashlytics.log(String.format("%s/%s: %s", priority, TAG_DEFAULT, message));
            if (throwable != null) {
                crashlytics.recordException(throwable);
            }
        }
        if (!Log.isLoggable(TAG_DEFAULT, priority)) {
            return;
        }

        // Messages under the limit go out in one call; ASSERT uses wtf instead of println.
        if (message.length() < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                Log.wtf(TAG_DEFAULT, message);
            } else {
                Log.println(priority, TAG_DEFAULT, message);
            }
            return;
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        for (int i = 0, length = message.length(); i < length; i++) {
            int newline = message.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                int end = Math.min(newline, i + MAX_LOG_LENGTH);
                String part = message.substring(i, end);
                if (priority == Log.ASSERT) {
                    Log.wtf(TAG_DEFAULT, part);
                } else {
                    Log.println(priority, TAG_DEFAULT, part);
                }
                i = end;
            } while (i < newline);
        }
    }

    @Override
    protected boolean isLoggable(int priority) {
        // VERBOSE and DEBUG messages are dropped before log is reached.
        return priority > Log.DEBUG;
    }
}

package com.lordetia.core.helper;

import com.lordetia.core.model.Settings;

import timber.log.Timber;

/**
 * Writes the app's log through Timber, each message under the tag of the class that logs it.
 */
public class LogHelper {

    /**
     * Whether debugging is switched on for this build (R.bool.debug_enabled, kept by Settings).
     * Callers use it to skip costly debug output.
     */
    public static boolean isDebugEnabled() {
        return Settings.getInstance().isDebugEnabled();
    }

    public static void v(String tag, String message) {
        Timber.tag(tag).v(message);
    }

    public static void d(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public static void i(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public static void w(String tag, String message) {
        Timber.tag(tag).w(message);
    }

    public static void w(String tag, String message, Throwable throwable) {
        Timber.tag(tag).w(throwable, message);
    }

    public static void e(String tag, String message) {
        Timber.tag(tag).e(message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Timber.tag(tag).e(throwable, message);
    }
}

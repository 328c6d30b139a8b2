/*
 * Shared ads logger plus a helper that prints a view's hash as hex for logs.
 */
@file:JvmName("AdProviderKt")

package com.ellafen.vanguardia.core.ads

import android.view.View
import com.ellafen.vanguardia.core.util.LazyDebugLogger
import com.ellafen.vanguardia.core.util.LevelLoggerOutput
import com.ellafen.vanguardia.core.util.defaultDebugLogger

val adsLogger: LazyDebugLogger<LevelLoggerOutput> = defaultDebugLogger("GodoAds", true)

/**
 * A null view gives "0"; hashCode 255 gives "ff", and a negative hash keeps its minus sign.
 */
internal fun View?.showViewId(): String {
    return (this?.hashCode() ?: 0).toString(16)
}

/*
 * No-argument function object that never returns a Uri, since every call throws
 * IllegalStateException.
 */
package com.ellafen.vanguardia.core.extension

import android.net.Uri

internal object BundleDelegatesBundledUriClosure2 : () -> Uri {
    override fun invoke(): Uri = throw IllegalStateException("This bundled attribute hasn't been initialized")
}

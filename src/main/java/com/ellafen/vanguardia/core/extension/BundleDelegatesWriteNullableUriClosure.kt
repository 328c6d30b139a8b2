/*
 * Adapts the writeUri Bundle extension to a three-argument function type, passing bundle, key and
 * uri through.
 */
package com.ellafen.vanguardia.core.extension

import android.net.Uri
import android.os.Bundle

/**
 * Bundle [Uri] writer function.
 */
internal object BundleDelegatesWriteNullableUriClosure : (Bundle, String, Uri) -> Unit {
    override fun invoke(bundle: Bundle, key: String, uri: Uri) = bundle.writeUri(key, uri)
}

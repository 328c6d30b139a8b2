/*
 * Adapts the writeString Bundle extension to a three-argument function type, passing bundle, key
 * and text through.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

/**
 * Bundle string writer function.
 */
internal object BundleDelegatesWriteNullableStringClosure : (Bundle, String, String) -> Unit {
    override fun invoke(bundle: Bundle, key: String, text: String) = bundle.writeString(key, text)
}

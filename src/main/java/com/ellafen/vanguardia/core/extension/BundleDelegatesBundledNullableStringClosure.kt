/*
 * A singleton function object that forwards each (Bundle, key, String?) call to
 * Bundle.writeNullableString.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledNullableStringClosure : (Bundle, String, String?) -> Unit by Bundle::writeNullableString

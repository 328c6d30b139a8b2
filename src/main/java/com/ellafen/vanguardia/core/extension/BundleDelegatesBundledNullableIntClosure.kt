/*
 * A singleton function object that forwards each (Bundle, key, Int?) call to
 * Bundle.writeNullableInt.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledNullableIntClosure : (Bundle, String, Int?) -> Unit by Bundle::writeNullableInt

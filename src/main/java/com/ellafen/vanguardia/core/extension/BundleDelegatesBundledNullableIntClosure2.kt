/*
 * A singleton function object that forwards each (Bundle, key) call to Bundle.readNullableInt,
 * giving an Int or null.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledNullableIntClosure2 : (Bundle, String) -> Int? by Bundle::readNullableInt

/*
 * A singleton function object that forwards each (Bundle, key) call to Bundle.readNullableString,
 * giving a String or null.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledNullableStringClosure2 : (Bundle, String) -> String? by Bundle::readNullableString

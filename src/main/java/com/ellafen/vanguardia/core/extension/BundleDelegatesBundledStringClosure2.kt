/*
 * A singleton function object that forwards each (Bundle, key) call to Bundle.readString and
 * returns its String.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledStringClosure2 : (Bundle, String) -> String by Bundle::readString

/*
 * A singleton function object that forwards each (Bundle, key) call to Bundle.readStringList and
 * returns its list.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledStringListClosure2 : (Bundle, String) -> List<String> by Bundle::readStringList

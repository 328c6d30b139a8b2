/*
 * A singleton function object that forwards each (Bundle, key) call to Bundle.readInt and returns
 * its Int.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledIntClosure2 : (Bundle, String) -> Int by Bundle::readInt

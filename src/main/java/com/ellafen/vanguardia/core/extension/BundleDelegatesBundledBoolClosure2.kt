/*
 * A singleton function object that forwards each (Bundle, key) call to Bundle.readBool and returns
 * its Boolean.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledBoolClosure2 : (Bundle, String) -> Boolean by Bundle::readBool

/*
 * A singleton function object that forwards each (Bundle, key) call to Bundle.readUri and returns
 * its Uri.
 */
package com.ellafen.vanguardia.core.extension

import android.net.Uri
import android.os.Bundle

internal object BundleDelegatesBundledUriClosure4 : (Bundle, String) -> Uri by Bundle::readUri

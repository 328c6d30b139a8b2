/*
 * A singleton function object that forwards each (Bundle, key, String) call to Bundle.writeString.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledStringClosure : (Bundle, String, String) -> Unit by Bundle::writeString

/*
 * Singleton three-argument function that stores an Int under the key through Bundle.putInt.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledIntClosure : (Bundle, String, Int) -> Unit by Bundle::putInt

/*
 * Singleton function that stores a non-null Int under the key through Bundle.putInt.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesWriteNullableIntClosure : (Bundle, String, Int) -> Unit by Bundle::putInt

/*
 * A singleton function object that forwards each (Bundle, key, List<String>) call to
 * Bundle.writeStringList.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledStringListClosure : (Bundle, String, List<String>) -> Unit by Bundle::writeStringList

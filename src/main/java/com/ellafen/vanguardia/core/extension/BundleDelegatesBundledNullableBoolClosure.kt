/*
 * A singleton function object that forwards each (Bundle, key, Boolean?) call to
 * Bundle.writeNullableBool.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledNullableBoolClosure : (Bundle, String, Boolean?) -> Unit by Bundle::writeNullableBool

/*
 * A singleton function object that forwards each (Bundle, key, Boolean) call to Bundle.writeBool,
 * taking a non-null Boolean.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesWriteNullableBoolClosure : (Bundle, String, Boolean) -> Unit by Bundle::writeBool

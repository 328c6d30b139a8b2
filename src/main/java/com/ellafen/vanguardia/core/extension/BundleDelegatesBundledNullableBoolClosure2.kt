/*
 * A singleton function object that forwards each (Bundle, key) call to Bundle.readNullableBool,
 * giving a Boolean or null.
 */
package com.ellafen.vanguardia.core.extension

import android.os.Bundle

internal object BundleDelegatesBundledNullableBoolClosure2 : (Bundle, String) -> Boolean? by Bundle::readNullableBool

/*
 * A singleton function object that forwards each (Bundle, key) call to Bundle.readNullableUri,
 * giving a Uri or null.
 */
package com.ellafen.vanguardia.core.extension

import android.net.Uri
import android.os.Bundle

internal object BundleDelegatesBundledNullableUriClosure2 : (Bundle, String) -> Uri? by Bundle::readNullableUri

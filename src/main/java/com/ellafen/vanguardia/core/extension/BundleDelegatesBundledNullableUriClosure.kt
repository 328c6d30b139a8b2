/*
 * A singleton function object that forwards each (Bundle, key, Uri?) call to
 * Bundle.writeNullableUri.
 */
package com.ellafen.vanguardia.core.extension

import android.net.Uri
import android.os.Bundle

internal object BundleDelegatesBundledNullableUriClosure : (Bundle, String, Uri?) -> Unit by Bundle::writeNullableUri

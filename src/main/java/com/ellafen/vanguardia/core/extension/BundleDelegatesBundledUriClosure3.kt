/*
 * A singleton function object that forwards each (Bundle, key, Uri) call to Bundle.writeUri.
 */
package com.ellafen.vanguardia.core.extension

import android.net.Uri
import android.os.Bundle

internal object BundleDelegatesBundledUriClosure3 : (Bundle, String, Uri) -> Unit by Bundle::writeUri

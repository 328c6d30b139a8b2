/*
 * Lets callers refresh an ad and attach or detach it from containers.
 */
package com.ellafen.vanguardia.core.ads

import android.view.ViewGroup

interface AdInstaller {
    fun refresh()
    fun installInto(viewGroup: ViewGroup)
    fun uninstallFrom(viewGroup: ViewGroup)
}

/*
 * Implements every installer call as a no-op, leaving containers untouched.
 */
package com.ellafen.vanguardia.core.ads

import android.view.ViewGroup

object DisabledAdInstaller : AdInstaller {
    override fun installInto(viewGroup: ViewGroup) {

    }

    override fun uninstallFrom(viewGroup: ViewGroup) {

    }

    override fun refresh() {
    }
}

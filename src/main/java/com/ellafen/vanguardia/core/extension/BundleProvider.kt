package com.ellafen.vanguardia.core.extension

import android.os.Bundle

/**
 * Interface to enable components to provide bundle storage.
 */
interface BundleProvider {
    /**
     * The bundle to use.
     */
    val targetBundle: Bundle

    /**
     * Callback to call when the bundle has been updated.
     */
    fun onBundleUpdated()
}

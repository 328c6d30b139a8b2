package com.ellafen.vanguardia.core.sideeffects

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * The default [Navigator] implementation for [Fragment].
 *
 * @param fragment the Fragment to delegate navigation to.
 */
class DefaultFragmentNavigator(private val fragment: Fragment) : Navigator {

    /**
     * Forwards the [Fragment.requireActivity].
     */
    override val context: Context
        get() = fragment.requireActivity()

    /**
     * Launches through the fragment; like context, this throws while the fragment is not attached
     * to a host.
     */
    override fun launch(intent: Intent) {
        fragment.startActivity(intent)
    }
}

package com.ellafen.vanguardia.core.sideeffects

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity

/**
 * The default [Navigator] implementation for [ComponentActivity].
 *
 * @param delegateActivity the Activity to delegate navigation to.
 */
class DefaultActivityNavigator(private val delegateActivity: ComponentActivity) : Navigator {

    /**
     * The activity itself serves as the context, so it stays valid for as long as this navigator
     * lives.
     */
    override val context: Context = delegateActivity

    override fun launch(intent: Intent) {
        // Started from an activity, so no new-task flag is needed as it would be for a
        // non-activity context.
        delegateActivity.startActivity(intent)
    }
}

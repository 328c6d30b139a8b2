/*
 * Selector that asks the user nothing: it hands the injected environment to the callback
 * synchronously, launches no activity, and returns false for every activity result.
 */
package com.ellafen.vanguardia.core.environ

import android.app.Activity
import android.content.Intent

class ProdEnvironSelectorImpl(private val environment: Environment) : EnvironmentSelector {
    override fun executeEnvironmentSelection(activity: Activity, callback: SelectorCallback) {
        callback.onEnvironmentSelected(environment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
}

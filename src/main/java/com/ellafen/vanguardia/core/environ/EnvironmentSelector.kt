/*
 * Contract for choosing an environment from an Activity, reporting the choice through
 * SelectorCallback and receiving activity results.
 */
package com.ellafen.vanguardia.core.environ

import android.app.Activity
import android.content.Intent

interface EnvironmentSelector {
    fun executeEnvironmentSelection(activity: Activity, callback: SelectorCallback)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}

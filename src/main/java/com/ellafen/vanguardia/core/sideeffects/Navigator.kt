package com.ellafen.vanguardia.core.sideeffects

import android.content.Context
import android.content.Intent

/**
 * Delegates navigation related operation to decouple side effects from the specific platform implementations
 */
interface Navigator {

    /**
     * The [Context] on which this navigator operates.
     */
    val context: Context

    /**
     * Launch an Intent on the context.
     *
     * @param [intent] the Intent to launch (goToScreen)
     */
    fun launch(intent: Intent)
}

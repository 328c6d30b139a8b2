/*
 * Contract for an ad view that can be loaded by suspending.
 */
package com.ellafen.vanguardia.core.ads

import android.view.View

interface AdHolder {
    suspend fun loadAd() : Boolean
    val adView: View
}

package com.ellafen.vanguardia.feature.home.presentation.tabs

import android.content.Context
import android.view.View

/**
 * Bottom view update actions applied when a tab is entered or left.
 */
interface BottomViewUpdate {
    fun onEnter(context: Context, bottomView: View)
    fun onExit(context: Context, bottomView: View)
}

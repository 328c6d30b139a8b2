package com.ellafen.vanguardia.feature.home.presentation.tabs

import android.content.Context
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel

/**
 * Toolbar update actions applied when a tab is entered or left.
 */
interface ToolbarUpdate {
    fun onEnter(context: Context, toolbar: ToolbarViewModel)
    fun onExit(context: Context, toolbar: ToolbarViewModel)
}

/*
 * Toolbar clicks as events: a menu icon click with its context and view id, the nav icon, or the
 * main image.
 */
package com.ellafen.vanguardia.ui.viewmodel

import android.content.Context

import androidx.annotation.IdRes

sealed class ToolbarEvent {
    class MenuIconClick(val context: Context, @IdRes val id: Int): ToolbarEvent()
    class SyntheticNavIconClick: ToolbarEvent()
    class MainImageClick: ToolbarEvent()
}

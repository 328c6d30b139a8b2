package com.ellafen.vanguardia.feature.home.presentation.tabs

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel

/**
 * Represents a model tab.
 */
open class SimpleHomeTab(
    graphResourceId: Int,
    graphId: Int,
    @StringRes text: Int,
    @DrawableRes iconRes: Int,
    private val update: ToolbarUpdate,
    analyticsLabel: String,
    private val bottomViewUpdate: BottomViewUpdate = disabledUpdate()
) : HomeTab(text, iconRes, graphResourceId, graphId, analyticsLabel) {

    override fun matches(destination: NavDestination): Boolean = destination.id == graphId

    override fun navigate(navigator: NavController) = Unit

    override fun acquireToolbar(context: Context, toolbar: ToolbarViewModel, bottomView: View) {
        update.onEnter(context, toolbar)
        bottomViewUpdate.onEnter(context, bottomView)
    }

    override fun releaseToolbar(context: Context, toolbar: ToolbarViewModel, bottomView: View) {
        update.onExit(context, toolbar)
        bottomViewUpdate.onExit(context, bottomView)
    }

}

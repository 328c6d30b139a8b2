package com.ellafen.vanguardia.feature.home.presentation.tabs

import android.content.Context
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ellafen.vanguardia.ui.Tab
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel

/**
 * Model representation of a navigation tab in the main screen.
 *
 * @param graphId Nav graph ID of the entire tab *sub*graph.
 * @param graphResourceId Navigation graph resource of this [Tab].
 */
abstract class HomeTab(
    override val text: Int,
    override val iconRes: Int,
    val graphResourceId: Int,
    val graphId: Int,
    val analyticsLabel: String
) : Tab {

    /**
     * True if the destination can be associated with this tab.
     */
    abstract fun matches(destination: NavDestination): Boolean

    /**
     * Navigate towards the current tab according to the given [navigator].
     */
    abstract fun navigate(navigator: NavController)

    abstract fun acquireToolbar(context: Context, toolbar: ToolbarViewModel, bottomView: View)
    abstract fun releaseToolbar(context: Context, toolbar: ToolbarViewModel, bottomView: View)

}

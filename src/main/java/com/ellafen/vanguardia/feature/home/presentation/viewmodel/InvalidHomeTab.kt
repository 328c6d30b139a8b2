/*
 * Placeholder tab that serves as the initial selection, so the first real tab counts as a change.
 * It matches no destination, and each toolbar or navigation call throws instead of acting.
 */
package com.ellafen.vanguardia.feature.home.presentation.viewmodel

import android.content.Context
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTab
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel

internal object InvalidHomeTab : HomeTab(0, 0, 0, 0, "") {
    override fun acquireToolbar(context: Context, toolbar: ToolbarViewModel, bottomView: View) {
        throw UnsupportedOperationException("Not supported")
    }

    override fun releaseToolbar(
        context: Context,
        toolbar: ToolbarViewModel,
        bottomTabView: View
    ) {
        throw UnsupportedOperationException("Not supported")
    }

    override fun matches(destination: NavDestination): Boolean = false
    override fun navigate(navigator: NavController) {
        throw IllegalArgumentException("You shouldn't be using this tab to navigate!")
    }
}

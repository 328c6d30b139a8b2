package com.ellafen.vanguardia.feature.home.presentation.tabs

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Shortcut builder to create standard model tabs.
 *
 * @param resourceId one of R.navigation.navigation_PAGE
 * @param actionId one of R.id.navigation_PAGE
 */
fun simpleTab(
    resourceId: Int,
    actionId: Int,
    @StringRes textResId: Int,
    @DrawableRes iconResId: Int,
    updates: ToolbarUpdate = StdToolbarUpdater(textRes = textResId),
    analyticsLabel: String,
    bottomViewUpdate: BottomViewUpdate = disabledUpdate()
): HomeTab = SimpleHomeTab(resourceId, actionId, textResId, iconResId, updates, analyticsLabel, bottomViewUpdate)

internal fun disabledUpdate(): BottomViewUpdate = object : BottomViewUpdate {
    override fun onEnter(context: Context, bottomView: View) = Unit
    override fun onExit(context: Context, bottomView: View) = Unit
}

package com.ellafen.vanguardia.feature.home.presentation.tabs

import android.content.Context
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel

/**
 * Standard toolbar updater that reproduces the app's default header configuration.
 */
class StdToolbarUpdater(
    @DrawableRes private val navIconRes: Int? = null,
    @StringRes private val textRes: Int? = null,
    @DrawableRes private val imageRes: Int? = null,
    private val toolbarMode: ToolbarViewModel.Mode = ToolbarViewModel.Mode.LIGHT,
    private val menuIcons: List<ToolbarViewModel.MenuIcon> = listOf()
) : ToolbarUpdate {
    override fun onEnter(context: Context, toolbar: ToolbarViewModel) =
        toolbar.addConfig(context)

    override fun onExit(context: Context, toolbar: ToolbarViewModel) =
        toolbar.clearConfig(context)

    /**
     * Applies this updater's configuration to the toolbar.
     */
    private fun ToolbarViewModel.addConfig(context: Context) {
        titleGravity.set(Gravity.CENTER)
        navIconRes?.let { setSyntheticNavIcon(it) }
        textRes?.let { setText(context.getString(it)) }
        imageRes?.let { setImage(it) }
        menuIcons.forEach { addMenuIcon(it) }
        setToolbarMode(toolbarMode)
    }

    /**
     * Removes this updater's configuration from the toolbar.
     */
    private fun ToolbarViewModel.clearConfig(context: Context) {
        navIconRes?.let { removeSyntheticNavIcon(it) }
        textRes?.let { removeText(context.getString(it)) }
        imageRes?.let { removeImage(it) }
        menuIcons.forEach { removeMenuIcon(it) }
    }
}

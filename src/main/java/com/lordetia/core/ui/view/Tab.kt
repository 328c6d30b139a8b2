package com.lordetia.core.ui.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableInt

/**
 * An item of the [TabsNavigationView].
 */
interface Tab {
    @get:StringRes
    val text: Int

    @get:DrawableRes
    val iconRes: Int

    /**
     * The icon while not selected; without it, [iconRes] is tinted by the selection state.
     */
    @get:DrawableRes
    val iconResOff: Int?

    /**
     * The count shown on the tab's dot (none when 0).
     */
    val dotCount: ObservableInt

    /**
     * Whether the tab opens something outside the tabs instead of being selected.
     */
    val external: Boolean
}

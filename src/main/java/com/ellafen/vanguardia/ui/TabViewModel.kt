/*
 * Binding model for one tab view. It copies the wrapped Tab's text, icon and dotCount once at
 * construction, and adds a selected flag that TabsNavigationView sets.
 */
package com.ellafen.vanguardia.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean

class TabViewModel(val wrappedTab: Tab) {
	@StringRes
	val text = wrappedTab.text

	@DrawableRes
	val iconRes = wrappedTab.iconRes

	val dotCount = wrappedTab.dotCount

	var selected = ObservableBoolean(false)
}

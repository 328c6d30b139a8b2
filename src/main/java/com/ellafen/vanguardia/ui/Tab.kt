/*
 * Describes one navigation tab by its label and icon resource ids, plus an observable dot count.
 */
package com.ellafen.vanguardia.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableInt

interface Tab {
	@get:StringRes
	val text: Int

	@get:DrawableRes
	val iconRes: Int

	/**
	 * The default getter returns a new ObservableInt(0) on every read, so changes to it reach no
	 * one unless an implementation overrides it.
	 */
	val dotCount: ObservableInt
		get() = ObservableInt(0)
}

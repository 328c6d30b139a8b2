/*
 * Lets a view model expose an empty-state placeholder: an observable show flag, its image and
 * texts, and a no-op retry click by default.
 */
package com.ellafen.vanguardia.ui.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean

interface EmptyPlaceholder {
    fun onClickTryAgain(v: View) {}

    val placeholderShow: ObservableBoolean
    val placeholderData: Data

    data class Data(
        val image: Int,
        val title: String = "", val subtitle: String = "", val ctaText: String = ""
    )
}

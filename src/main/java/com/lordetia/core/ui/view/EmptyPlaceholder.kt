/*
 * Contract for an empty-state placeholder that exposes observable content and visibility and
 * routes view clicks to a registered callback.
 */
package com.lordetia.core.ui.view

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface EmptyPlaceholder {
  fun getData(): ObservableField<Data>
  fun getShow(): ObservableBoolean
  fun setData(data: Data)
  fun onClickCta(callbackBlock: () -> Unit)
  fun show(show: Boolean)
  fun onClick(view: View)

  /**
   * The text fields default to empty strings, so only the image is required.
   */
  data class Data(
      @DrawableRes val image: Int,
      val title: String = "",
      val subtitle: String = "",
      val ctaText: String = ""
  )
}

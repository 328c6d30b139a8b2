/*
 * Implements the placeholder by keeping content and visibility in observable fields for bound
 * layouts to read, and by holding one callback that onClick runs.
 */
package com.lordetia.core.ui.view

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class EmptyPlaceholderImpl : BaseObservable(),
                             EmptyPlaceholder {
  private val data = ObservableField<EmptyPlaceholder.Data>()
  private val show = ObservableBoolean()
  /**
   * Only the most recent callback is kept; until onClickCta is called, onClick does nothing.
   */
  private var onClickCallback: (() -> Unit)? = null

  override fun setData(data: EmptyPlaceholder.Data) {
    getData().set(data)
  }

  override fun show(show: Boolean) {
    getShow().set(show)
  }
  override fun onClickCta(callbackBlock: () -> Unit) {
    onClickCallback = callbackBlock
  }

  override fun onClick(view: View) {
    onClickCallback?.invoke()
  }

  override fun getData() = data

  override fun getShow() = show
}

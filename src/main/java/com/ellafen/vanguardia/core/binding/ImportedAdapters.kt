/*
 * Binding adapter that attaches an item decoration to a RecyclerView.
 */
package com.ellafen.vanguardia.core.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object ImportedAdapters {

    @JvmStatic
    @BindingAdapter("itemDecoration")
    fun addItemDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        decoration?.let {
            // A null decoration is ignored, and nothing is removed, so each call adds to the
            // decorations already present.
            view.addItemDecoration(it)
        }
    }
}

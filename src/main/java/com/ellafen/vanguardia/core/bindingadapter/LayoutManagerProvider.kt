/*
 * Builds a RecyclerView layout manager from a context, labeled by a string id.
 */
package com.ellafen.vanguardia.core.bindingadapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

interface LayoutManagerProvider {
  val id: String
  fun create(context: Context): RecyclerView.LayoutManager
}

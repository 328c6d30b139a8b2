/*
 * Lets an adapter react when its layout manager is replaced.
 */
package com.ellafen.vanguardia.core.bindingadapter

import androidx.recyclerview.widget.RecyclerView

interface LayoutManagerChangedObserver {
    fun onLayoutManagerUpdated(newLayoutManager: RecyclerView.LayoutManager)
}

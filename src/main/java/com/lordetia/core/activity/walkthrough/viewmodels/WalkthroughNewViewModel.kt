/*
 * Turns a what's-new payload into a title, a subtitle and an adapter of entry rows.
 */
package com.lordetia.core.activity.walkthrough.viewmodels

import androidx.lifecycle.ViewModel
import com.lordetia.core.manager.WhatsNew
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker

class WalkthroughNewViewModel(whatsNew: WhatsNew?): ViewModel() {
    val adapter = BasicBindingAdapter<TypeMarker>(BasicItemBinder(30))

    val title = whatsNew?.title

    val subtitle = whatsNew?.subtitle

    init {
        val items = mutableListOf<TypeMarker>()
        // A null payload or null item list leaves the adapter empty, and title and subtitle become
        // null.
        whatsNew?.items?.forEach {
            items.add(WalkthroughNewItemViewModel(it))
        }
        adapter.items = items
    }
}

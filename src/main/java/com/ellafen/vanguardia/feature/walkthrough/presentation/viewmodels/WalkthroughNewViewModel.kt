/*
 * Turns an optional what's-new payload into a title, a subtitle and a binding adapter that holds
 * one item view model per entry, all built once at construction.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels

import com.ellafen.vanguardia.di.BindingComponent
import com.ellafen.vanguardia.feature.walkthrough.domain.WhatsNew
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker

class WalkthroughNewViewModel(
    whatsNew: WhatsNew?,
    bindingComponent: BindingComponent
) {

    val adapter = BasicBindingAdapter<TypeMarker>(BasicItemBinder(3))
    val title = whatsNew?.title
    val subtitle = whatsNew?.subtitle

    init {
        adapter.setOverrideComponent(bindingComponent)

        val items = mutableListOf<TypeMarker>()
        // A null payload or item list leaves the adapter empty, and the title and subtitle are
        // then null.
        whatsNew?.items?.forEach {
            items.add(WalkthroughNewItemViewModel(it))
        }

        adapter.setItems(items)
    }
}

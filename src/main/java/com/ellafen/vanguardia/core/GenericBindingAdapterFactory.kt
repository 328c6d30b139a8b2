package com.ellafen.vanguardia.core

import com.ellafen.vanguardia.BR
import com.ellafen.vanguardia.core.bindingadapter.AdapterFactory
import com.ellafen.vanguardia.core.bindingadapter.ItemReceiver
import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker

import javax.inject.Inject

/**
 * Factory of the generic list adapter (key "generic-adapter-key"): a plain list whose rows are the
 * items' view models, each bound on the `model` variable of its own layout.
 */
class GenericBindingAdapterFactory @Inject constructor() :
    AdapterFactory<GenericBindingAdapterFactory.GenericBindingAdapter, Any?, TypeMarker> {

    override fun create(): GenericBindingAdapter = GenericBindingAdapter()

    class GenericBindingAdapter : BasicBindingAdapter<TypeMarker>(BasicItemBinder(BR.model)),
        ItemReceiver<Any?, TypeMarker> {

        override fun setItemFactory(
            items: List<Any?>,
            viewModelFactory: ItemViewModelFactory<in Any?, out TypeMarker>
        ) {
            setItems(items.map { viewModelFactory.create(it) })
        }
    }
}

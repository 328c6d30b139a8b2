/*
 * Creates paginated binding adapters whose view model type is bounded by TypeMarker.
 */
package com.ellafen.vanguardia.core.bindingadapter

import com.inqbarna.adapters.RxPaginatedBindingAdapter
import com.inqbarna.adapters.TypeMarker

interface PagedAdapterFactory<Adapter : RxPaginatedBindingAdapter<ViewModelType>, ViewModelType : TypeMarker> {
  fun create(): Adapter
}

/*
 * Declares the three factory maps as multibindings, so they can be injected as empty maps even
 * when no module contributes an entry.
 */
package com.ellafen.vanguardia.di

import com.ellafen.vanguardia.core.bindingadapter.AdapterFactory
import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory
import com.ellafen.vanguardia.core.bindingadapter.PagedAdapterFactory

import dagger.Module
import dagger.multibindings.Multibinds

@Module
interface MultibindDeclarationsModule {

    @Multibinds
    fun multibindAdapterFactories(): Map<String, AdapterFactory<*, *, *>>

    @Multibinds
    fun multibindPagedAdaptersFactory(): Map<String, PagedAdapterFactory<*, *>>

    /**
     * Keyed by the factory's class, unlike the other two maps, which use String keys.
     */
    @Multibinds
    fun multibindsItemViewModelsFactory(): Map<Class<out ItemViewModelFactory<*, *>>,
            ItemViewModelFactory<*, *>>
}

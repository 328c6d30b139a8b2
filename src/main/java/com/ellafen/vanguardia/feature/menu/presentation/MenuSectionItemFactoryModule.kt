/*
 * Contributes the menu section item factory to a Dagger map multibinding, keyed by its own class,
 * so injected ItemViewModelFactory maps include it.
 */
package com.ellafen.vanguardia.feature.menu.presentation

import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory
import com.ellafen.vanguardia.di.viewmodel.ItemFactoryKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MenuSectionItemFactoryModule {
    /**
     * Dagger rejects duplicate map keys, so no other module may bind this factory class.
     */
    @Binds
    @IntoMap
    @ItemFactoryKey(SectionListViewModel.MenuSectionViewModelFactory::class)
    fun bindFactory(impl: SectionListViewModel.MenuSectionViewModelFactory): ItemViewModelFactory<*, *>

}

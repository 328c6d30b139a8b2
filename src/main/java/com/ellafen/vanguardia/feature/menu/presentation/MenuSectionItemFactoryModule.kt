/*
 * Dagger module that binds SectionListViewModel.MenuSectionViewModelFactory as an
 * ItemViewModelFactory into a multibound map.
 */
package com.ellafen.vanguardia.feature.menu.presentation

import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MenuSectionItemFactoryModule {
    @Binds
    @IntoMap
    fun bindFactory(impl: SectionListViewModel.MenuSectionViewModelFactory): ItemViewModelFactory<*, *>

}

package com.lordetia.core.conf

import com.lordetia.core.factory.ViewModel
import com.lordetia.core.factory.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * This class will be used to inject the flavour-specific ViewModels
 *
 */
@Module
abstract class SpecificViewModelModule {

    /**
     * Puts ViewModel into the multibound map under its own class key, where the factory can look
     * it up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewModel::class)
    internal abstract fun fakeViewModel(viewModel: ViewModel): androidx.lifecycle.ViewModel
}

/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory, so injecting that interface yields the
 * factory class.
 */
package com.lordetia.core.conf

import androidx.lifecycle.ViewModelProvider

import com.lordetia.core.factory.ViewModelFactory

import dagger.Binds
import dagger.Module

@Module
interface ViewModelFactoryModule {
    @Binds
    fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}

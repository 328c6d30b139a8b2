/*
 * Dagger module that binds FavouritesRepositoryImpl wherever FavouritesRepository is injected, so
 * callers depend only on the interface.
 */
package com.ellafen.vanguardia.feature.favourites.di

import com.ellafen.vanguardia.feature.favourites.data.FavouritesRepositoryImpl
import com.ellafen.vanguardia.feature.favourites.domain.FavouritesRepository
import dagger.Binds
import dagger.Module

@Module
internal interface DataModule {
    @Binds
    fun bindFavouritesRepository(impl: FavouritesRepositoryImpl): FavouritesRepository
}

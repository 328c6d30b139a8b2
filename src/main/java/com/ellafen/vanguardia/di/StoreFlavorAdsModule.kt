/*
 * Binds HuaweiAdProvider as the single app-wide AdProvider, so anything that injects AdProvider
 * gets that implementation.
 */
package com.ellafen.vanguardia.di

import com.ellafen.vanguardia.core.ads.AdProvider
import com.ellafen.vanguardia.core.ads.HuaweiAdProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface StoreFlavorAdsModule {

    @Binds
    @Singleton
    fun bindAdProvider(impl: HuaweiAdProvider): AdProvider
}

/*
 * Exposes the StoreSpecific RemoteConfiguration as the unqualified singleton, so injection sites
 * without a qualifier get that same instance.
 */
package com.ellafen.vanguardia.core.config

import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.di.annotation.StoreSpecific

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FlavorRemoteConfigModule {
  @Provides @Singleton
  fun provideFinalRemoteConfiguration(
    @StoreSpecific delegate: RemoteConfiguration
  ): RemoteConfiguration {
    return delegate
  }
}

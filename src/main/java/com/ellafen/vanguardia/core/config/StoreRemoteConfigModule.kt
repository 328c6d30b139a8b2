/*
 * Builds the StoreSpecific RemoteConfiguration singleton by wrapping the injected common config
 * and consent manager factory in FirebaseRemoteConfigManagerImpl.
 */
package com.ellafen.vanguardia.core.config

import com.ellafen.vanguardia.core.config.data.BaseCommonConfigImpl
import com.ellafen.vanguardia.core.config.data.FirebaseRemoteConfigManagerImpl
import com.ellafen.vanguardia.core.config.domain.CommonRemoteConfigs
import com.ellafen.vanguardia.core.config.domain.ConsentManagerFactory
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.di.annotation.StoreSpecific

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object StoreRemoteConfigModule {
  @Provides @Singleton @StoreSpecific
  fun provideRemoteConfig(
    commonConfigImpl: BaseCommonConfigImpl,
    consentManagerFactory: ConsentManagerFactory,
  ): RemoteConfiguration {
    // The injected BaseCommonConfigImpl is handed over as CommonRemoteConfigs; a cast does not
    // copy, so the manager sees the same instance other injection sites receive.
    return FirebaseRemoteConfigManagerImpl(
      commonConfigImpl as CommonRemoteConfigs,
      consentManagerFactory
    )
  }
}

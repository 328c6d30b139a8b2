/*
 * Supplies the EnvironmentSelector, always a ProdEnvironSelectorImpl that wraps the environment
 * the factory creates for request kind 2.
 */
package com.ellafen.vanguardia.di

import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentFactory
import com.ellafen.vanguardia.core.environ.EnvironmentSelector
import com.ellafen.vanguardia.core.environ.ProdEnvironSelectorImpl

import dagger.Module
import dagger.Provides

@Module
object EnvironmentModule {

  @Provides
  fun provideSelector(
    environmentFactory: EnvironmentFactory,
    // remoteConfig is not used as of now
    remoteConfig: RemoteConfiguration
  ): EnvironmentSelector {
    // Request kind 2 is the production backend
    val backendEnv = environmentFactory.createForRequest(2)
    // The provider is unscoped, so each injection creates a new environment and a new selector.
    return ProdEnvironSelectorImpl(backendEnv)
  }
}

/*
 * Supplies the base API URL as an unqualified String, taken from the current environment's prefix.
 */
package com.ellafen.vanguardia.di

import com.ellafen.vanguardia.core.environ.EnvironmentHolder

import dagger.Module
import dagger.Provides

@Module
object BaseApiURLModule {

  @Provides
  fun provideBaseUrl(environment: EnvironmentHolder): String {
    return environment.get().urlApiPrefix
  }
}

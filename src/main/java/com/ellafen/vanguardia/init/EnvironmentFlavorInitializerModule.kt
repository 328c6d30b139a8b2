/*
 * Adds ComscoreInitializer to the initializer map under its key, with priority number 4.
 */
package com.ellafen.vanguardia.init

import com.ellafen.common.init.Initializer
import com.ellafen.common.init.InitializerKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface EnvironmentFlavorInitializerModule {

  /**
   * The injected ComscoreInitializer is bound as it is.
   */
  @Binds
  @InitializerKey(implementingClass = ComscoreInitializer::class, initializerPriority = 4)
  @IntoMap
  fun bindComscoreInitializer(impl: ComscoreInitializer): Initializer
}

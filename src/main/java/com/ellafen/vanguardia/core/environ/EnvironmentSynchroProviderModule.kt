/*
 * Dagger module that supplies an EnvironmentSynchroProvider whose blockTillEnvironmentReady call
 * delegates to EnvironmentHolder.awaitNext, so how it waits is up to the holder.
 */
package com.ellafen.vanguardia.core.environ

import com.ellafen.common.init.EnvironmentSynchroProvider
import dagger.Module
import dagger.Provides

@Module
object EnvironmentSynchroProviderModule {

    @Provides
    fun provideSynchronizer(
        environmentHolder: EnvironmentHolder,
    ) = object :EnvironmentSynchroProvider {
        override fun blockTillEnvironmentReady() {
            environmentHolder.awaitNext()
        }
    }
}

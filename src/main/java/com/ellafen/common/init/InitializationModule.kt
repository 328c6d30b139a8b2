/*
 * Declares the initializer map multibinding, so Dagger can provide the map even when nothing
 * contributes to it.
 */
package com.ellafen.common.init

import dagger.Module
import dagger.multibindings.Multibinds

@Module
interface InitializationModule {
    @Multibinds
    fun declareInitializersSet(): Map<InitializerKey, Initializer>
}

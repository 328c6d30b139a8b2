/*
 * Declares the creator map so the mapper can be built even with no contributions.
 */
package com.ellafen.common.networking

import dagger.Module
import dagger.multibindings.Multibinds

@Module
interface MapperExtensionModule {
    @Multibinds
    fun bindsDeserializerExtensions(): Map<Class<*>, ExtensionDeserializerCreator>
}

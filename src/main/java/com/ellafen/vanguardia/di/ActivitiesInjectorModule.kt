/*
 * Adds adapter factories to the injected String-keyed AdapterFactory map, so consumers look a
 * factory up by its key string.
 */
package com.ellafen.vanguardia.di

import com.ellafen.vanguardia.core.GenericBindingAdapterFactory
import com.ellafen.vanguardia.core.bindingadapter.AdapterFactory
import com.ellafen.vanguardia.feature.menu.presentation.MenuTreeAdapterFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
interface ActivitiesInjectorModule {

  /**
   * Entry under the generic key, served by GenericBindingAdapterFactory.
   */
  @Binds
  @IntoMap
  @StringKey("generic-adapter-key")
  fun bindGenericAdapterFactoryImpl(impl: GenericBindingAdapterFactory): AdapterFactory<*, *, *>

  /**
   * Menu tree factory; a lookup must use exactly this key string.
   */
  @Binds
  @IntoMap
  @StringKey("com.mundodeportivo.tree.MenuAdapter")
  fun menuTreeAdapterFactoryImpl(impl: MenuTreeAdapterFactory): AdapterFactory<*, *, *>
}

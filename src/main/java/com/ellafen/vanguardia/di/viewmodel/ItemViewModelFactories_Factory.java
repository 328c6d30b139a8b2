/*
 * Creates ItemViewModelFactories from a map that pairs each ItemViewModelFactory class with a
 * provider of an instance of that class. The map itself comes from a provider that is queried anew
 * on each get call, so the new object receives whatever map that provider returns at that moment.
 */
package com.ellafen.vanguardia.di.viewmodel;

import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemViewModelFactories_Factory implements Factory<ItemViewModelFactories> {
  private final Provider<Map<Class<? extends ItemViewModelFactory<?, ?>>, Provider<ItemViewModelFactory<?, ?>>>> providersProvider;

  public ItemViewModelFactories_Factory(
      Provider<Map<Class<? extends ItemViewModelFactory<?, ?>>, Provider<ItemViewModelFactory<?, ?>>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ItemViewModelFactories get() {
    return newInstance(providersProvider.get());
  }

  public static ItemViewModelFactories_Factory create(
      Provider<Map<Class<? extends ItemViewModelFactory<?, ?>>, Provider<ItemViewModelFactory<?, ?>>>> providersProvider) {
    return new ItemViewModelFactories_Factory(providersProvider);
  }

  // Passes the map straight to the constructor with no checks, so an empty or null map reaches
  // ItemViewModelFactories as is.
  public static ItemViewModelFactories newInstance(
      Map<Class<? extends ItemViewModelFactory<?, ?>>, Provider<ItemViewModelFactory<?, ?>>> providers) {
    return new ItemViewModelFactories(providers);
  }
}

/*
 * Builds ItemAdapterBindingAdapter for Dagger around a FactoryCollection; get resolves the stored
 * provider and newInstance calls the constructor, giving a new adapter object per call.
 */
package com.ellafen.vanguardia.core.bindingadapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemAdapterBindingAdapter_Factory implements Factory<ItemAdapterBindingAdapter> {
  private final Provider<FactoryCollection> factoryCollectionProvider;

  public ItemAdapterBindingAdapter_Factory(
      Provider<FactoryCollection> factoryCollectionProvider) {
    this.factoryCollectionProvider = factoryCollectionProvider;
  }

  @Override
  public ItemAdapterBindingAdapter get() {
    // The FactoryCollection is fetched at get time, not in create, so the factory can be set up
    // before that dependency exists.
    return newInstance(factoryCollectionProvider.get());
  }

  public static ItemAdapterBindingAdapter_Factory create(
      Provider<FactoryCollection> factoryCollectionProvider) {
    return new ItemAdapterBindingAdapter_Factory(factoryCollectionProvider);
  }

  public static ItemAdapterBindingAdapter newInstance(FactoryCollection factoryCollection) {
    return new ItemAdapterBindingAdapter(factoryCollection);
  }
}

/*
 * Supplies FactoryCollection to Dagger from two string-keyed maps of factories: one of
 * AdapterFactory providers and one of PagedAdapterFactory providers. get resolves each map
 * provider once per call and passes both maps to the constructor through newInstance. The Provider
 * values inside the maps are passed on unresolved, so a given adapter factory is built only when
 * FactoryCollection asks its provider for it.
 */
package com.ellafen.vanguardia.core.bindingadapter;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FactoryCollection_Factory implements Factory<FactoryCollection> {
  private final Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider;

  private final Provider<Map<String, Provider<PagedAdapterFactory<?, ?>>>> paginatedCreatorsProvider;

  public FactoryCollection_Factory(
      Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider,
      Provider<Map<String, Provider<PagedAdapterFactory<?, ?>>>> paginatedCreatorsProvider) {
    this.adapterCreatorsFactoryProvider = adapterCreatorsFactoryProvider;
    this.paginatedCreatorsProvider = paginatedCreatorsProvider;
  }

  @Override
  public FactoryCollection get() {
    // Argument order matters: the AdapterFactory map goes first and the paged map second, matching
    // the constructor's parameters.
    return newInstance(adapterCreatorsFactoryProvider.get(), paginatedCreatorsProvider.get());
  }

  public static FactoryCollection_Factory create(
      Provider<Map<String, Provider<AdapterFactory<?, ?, ?>>>> adapterCreatorsFactoryProvider,
      Provider<Map<String, Provider<PagedAdapterFactory<?, ?>>>> paginatedCreatorsProvider) {
    return new FactoryCollection_Factory(adapterCreatorsFactoryProvider, paginatedCreatorsProvider);
  }

  public static FactoryCollection newInstance(
      Map<String, Provider<AdapterFactory<?, ?, ?>>> adapterCreatorsFactory,
      Map<String, Provider<PagedAdapterFactory<?, ?>>> paginatedCreators) {
    return new FactoryCollection(adapterCreatorsFactory, paginatedCreators);
  }
}

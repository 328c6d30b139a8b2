/*
 * Supplies the Retrofit.Builder that the API service factories take, combining the Jackson
 * ObjectMapper and a CallAdapter.Factory through RetrofitModule.INSTANCE.provideRetrofitBuilder.
 * get() resolves both providers and calls the module on each invocation; create() wraps the
 * providers, and the static method takes resolved values.
 */
package com.ellafen.common.networking;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<CallAdapter.Factory> adapterFactoryProvider;

  public RetrofitModule_ProvideRetrofitBuilderFactory(Provider<ObjectMapper> mapperProvider,
      Provider<CallAdapter.Factory> adapterFactoryProvider) {
    this.mapperProvider = mapperProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(mapperProvider.get(), adapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(
      Provider<ObjectMapper> mapperProvider, Provider<CallAdapter.Factory> adapterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(mapperProvider, adapterFactoryProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(ObjectMapper mapper,
      CallAdapter.Factory adapterFactory) {
    // checkNotNullFromProvides turns a null builder from the module into a NullPointerException at
    // this point, not later when a service is created.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitBuilder(mapper, adapterFactory));
  }
}

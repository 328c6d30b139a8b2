/*
 * Supplies the Retrofit call adapter factory by calling NetModule.provideAdapterFactory on the
 * module it holds, with an executor drawn from its provider. The static helper turns a null result
 * into a NullPointerException carrying the message shown.
 */
package com.lordetia.core.conf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class NetModule_ProvideAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetModule module;

  private final Provider<ExecutorService> serviceProvider;

  public NetModule_ProvideAdapterFactoryFactory(NetModule module, Provider<ExecutorService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // Nothing is kept between calls, so each get() builds a new adapter factory from whatever
    // executor the provider returns at that moment.
    return provideAdapterFactory(module, serviceProvider.get());
  }

  public static NetModule_ProvideAdapterFactoryFactory create(NetModule module, Provider<ExecutorService> serviceProvider) {
    return new NetModule_ProvideAdapterFactoryFactory(module, serviceProvider);
  }

  /**
   * Proxies {@link NetModule#provideAdapterFactory(ExecutorService)}.
   */
  public static CallAdapter.Factory provideAdapterFactory(NetModule instance, ExecutorService service) {
    return Preconditions.checkNotNull(instance.provideAdapterFactory(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

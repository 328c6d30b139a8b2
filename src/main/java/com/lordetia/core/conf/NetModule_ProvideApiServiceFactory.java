/*
 * Provides the APIService for injection. Each get() asks the Retrofit provider for an instance and
 * passes it to NetModule.provideApiService. A null result is refused. create builds the factory
 * from the module and the Retrofit provider.
 */
package com.lordetia.core.conf;

import com.lordetia.core.model.repository.ws.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiServiceFactory implements Factory<APIService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideApiServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideApiServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link NetModule#provideApiService(Retrofit)}.
   */
  public static APIService provideApiService(NetModule instance, Retrofit retrofit) {
    // Dagger's checkNotNull turns a null from the module into a NullPointerException with this
    // message, because the provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

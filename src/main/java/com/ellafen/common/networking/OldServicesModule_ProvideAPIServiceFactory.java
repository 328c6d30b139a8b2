/*
 * Supplies LegacyApiService by resolving a Retrofit.Builder and an OkHttpClient and handing both
 * to OldServicesModule.INSTANCE.provideAPIService. Unlike the ApiService binding, no base URL
 * provider is taken. get() re-resolves both providers and calls the module on every invocation.
 */
package com.ellafen.common.networking;

import com.ellafen.common.networking.api.LegacyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class OldServicesModule_ProvideAPIServiceFactory implements Factory<LegacyApiService> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  public OldServicesModule_ProvideAPIServiceFactory(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpProvider) {
    this.builderProvider = builderProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public LegacyApiService get() {
    return provideAPIService(builderProvider.get(), okHttpProvider.get());
  }

  public static OldServicesModule_ProvideAPIServiceFactory create(
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpProvider) {
    return new OldServicesModule_ProvideAPIServiceFactory(builderProvider, okHttpProvider);
  }

  public static LegacyApiService provideAPIService(Retrofit.Builder builder, OkHttpClient okHttp) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OldServicesModule.INSTANCE.provideAPIService(builder, okHttp));
  }
}

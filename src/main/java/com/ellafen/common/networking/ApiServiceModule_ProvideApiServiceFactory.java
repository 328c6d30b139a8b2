/*
 * Supplies the ApiService binding: get() resolves a Retrofit.Builder, an OkHttpClient and a base
 * URL string from their providers on every call and passes them to
 * ApiServiceModule.INSTANCE.provideApiService. The static provideApiService runs the same
 * construction without providers, and create() wraps the three providers. Each call reaches the
 * module afresh; nothing is cached here.
 */
package com.ellafen.common.networking;

import com.ellafen.common.networking.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<String> baseUrlProvider;

  public ApiServiceModule_ProvideApiServiceFactory(
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpProvider,
      Provider<String> baseUrlProvider) {
    this.builderProvider = builderProvider;
    this.okHttpProvider = okHttpProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(builderProvider.get(), okHttpProvider.get(), baseUrlProvider.get());
  }

  public static ApiServiceModule_ProvideApiServiceFactory create(
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpProvider,
      Provider<String> baseUrlProvider) {
    return new ApiServiceModule_ProvideApiServiceFactory(builderProvider, okHttpProvider, baseUrlProvider);
  }

  public static ApiService provideApiService(Retrofit.Builder builder, OkHttpClient okHttp,
      String baseUrl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideApiService(builder, okHttp, baseUrl));
  }
}

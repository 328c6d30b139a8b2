/*
 * Supplies the base OkHttpClient: get() obtains an OkHttpClient.Builder from its provider and
 * passes it to RetrofitModule.INSTANCE.provideBaseClient, failing with NullPointerException if
 * that returns null. The Xalok client factory takes the same kind of builder provider.
 */
package com.ellafen.common.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideBaseClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  public RetrofitModule_ProvideBaseClientFactory(Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseClient(builderProvider.get());
  }

  public static RetrofitModule_ProvideBaseClientFactory create(
      Provider<OkHttpClient.Builder> builderProvider) {
    return new RetrofitModule_ProvideBaseClientFactory(builderProvider);
  }

  public static OkHttpClient provideBaseClient(OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideBaseClient(builder));
  }
}

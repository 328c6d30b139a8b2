/*
 * Supplies the Xalok OkHttpClient: get() resolves an OkHttpClient.Builder and passes it to
 * RetrofitModule.INSTANCE.provideXalokClient, with a null result turned into NullPointerException.
 * It mirrors the base client factory, differing only in which module method shapes the client.
 */
package com.ellafen.common.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideXalokClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  public RetrofitModule_ProvideXalokClientFactory(Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideXalokClient(builderProvider.get());
  }

  public static RetrofitModule_ProvideXalokClientFactory create(
      Provider<OkHttpClient.Builder> builderProvider) {
    return new RetrofitModule_ProvideXalokClientFactory(builderProvider);
  }

  public static OkHttpClient provideXalokClient(OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideXalokClient(builder));
  }
}

/*
 * Supplies the OkHttp client by calling NetModule.provideOkHttp with a Context taken from its
 * provider. A null result is rejected with a NullPointerException.
 */
package com.lordetia.core.conf;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideOkHttpFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is kept between calls, so each get() builds a new client with a new Cache over the
    // same cache directory.
    return provideOkHttp(module, contextProvider.get());
  }

  public static NetModule_ProvideOkHttpFactory create(NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideOkHttpFactory(module, contextProvider);
  }

  /**
   * Proxies {@link NetModule#provideOkHttp(Context)}.
   */
  public static OkHttpClient provideOkHttp(NetModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideOkHttp(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

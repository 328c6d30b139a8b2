/*
 * Builds Picasso by fetching a Configurator and an OkHttpClient from their providers and passing
 * both to ApplicationModule.providePicasso. No instance is kept here, so each get() builds a new
 * Picasso with its own memory cache; sharing one instance depends on whatever holds this factory.
 */
package com.lordetia.core.conf;

import com.lordetia.core.factory.Configurator;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ApplicationModule module;

  private final Provider<Configurator> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvidePicassoFactory(
      ApplicationModule module,
      Provider<Configurator> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Both providers are queried on every call, configuration first, before the module method
    // runs.
    return providePicasso(module, configurationProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvidePicassoFactory create(
      ApplicationModule module,
      Provider<Configurator> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvidePicassoFactory(
        module, configurationProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(
      ApplicationModule instance,
      Configurator configuration,
      OkHttpClient okHttpClient) {
    // A null Picasso from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.providePicasso(configuration, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

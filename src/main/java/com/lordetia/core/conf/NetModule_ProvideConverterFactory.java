/*
 * Supplies the Retrofit converter factory by calling NetModule.provideConverter on the module it
 * holds, passing the mapper from its provider. The static helper rejects a null result with a
 * NullPointerException.
 */
package com.lordetia.core.conf;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetModule_ProvideConverterFactory implements Factory<Converter.Factory> {
  private final NetModule module;

  private final Provider<ObjectMapper> mapperProvider;

  public NetModule_ProvideConverterFactory(NetModule module, Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Converter.Factory get() {
    // Each get() asks the mapper provider again and wraps the result in a new
    // JacksonConverterFactory; this class stores no converter.
    return provideConverter(module, mapperProvider.get());
  }

  public static NetModule_ProvideConverterFactory create(NetModule module, Provider<ObjectMapper> mapperProvider) {
    return new NetModule_ProvideConverterFactory(module, mapperProvider);
  }

  /**
   * Proxies {@link NetModule#provideConverter(ObjectMapper)}.
   */
  public static Converter.Factory provideConverter(NetModule instance, ObjectMapper mapper) {
    return Preconditions.checkNotNull(instance.provideConverter(mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

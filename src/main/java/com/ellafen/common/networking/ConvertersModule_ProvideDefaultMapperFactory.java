/*
 * Supplies the default Jackson ObjectMapper by passing a map from classes to
 * ExtensionDeserializerCreator providers into ConvertersModule.INSTANCE.provideDefaultMapper.
 * get() resolves the map anew on each call, and a null mapper from the module becomes a
 * NullPointerException.
 */
package com.ellafen.common.networking;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ConvertersModule_ProvideDefaultMapperFactory implements Factory<ObjectMapper> {
  /**
   * Keyed by class; values remain providers, so the module decides whether and when each creator
   * is built.
   */
  private final Provider<Map<Class<?>, Provider<ExtensionDeserializerCreator>>> deserializersProvider;

  public ConvertersModule_ProvideDefaultMapperFactory(
      Provider<Map<Class<?>, Provider<ExtensionDeserializerCreator>>> deserializersProvider) {
    this.deserializersProvider = deserializersProvider;
  }

  @Override
  public ObjectMapper get() {
    return provideDefaultMapper(deserializersProvider.get());
  }

  public static ConvertersModule_ProvideDefaultMapperFactory create(
      Provider<Map<Class<?>, Provider<ExtensionDeserializerCreator>>> deserializersProvider) {
    return new ConvertersModule_ProvideDefaultMapperFactory(deserializersProvider);
  }

  public static ObjectMapper provideDefaultMapper(
      Map<Class<?>, Provider<ExtensionDeserializerCreator>> deserializers) {
    return Preconditions.checkNotNullFromProvides(ConvertersModule.INSTANCE.provideDefaultMapper(deserializers));
  }
}

/*
 * Supplies the configured Jackson ObjectMapper by calling NetModule.provideDefaultMapper on the
 * module it holds, and throws NullPointerException if that returns null.
 */
package com.lordetia.core.conf;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideDefaultMapperFactory implements Factory<ObjectMapper> {
  private final NetModule module;

  public NetModule_ProvideDefaultMapperFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // This class keeps no instance, so each get() builds and configures a new ObjectMapper.
    return provideDefaultMapper(module);
  }

  public static NetModule_ProvideDefaultMapperFactory create(NetModule module) {
    return new NetModule_ProvideDefaultMapperFactory(module);
  }

  /**
   * Proxies {@link NetModule#provideDefaultMapper()}.
   */
  public static ObjectMapper provideDefaultMapper(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the home URL by calling PortingModule.provideHomeUrl on a base URL taken from its
 * provider. A null result is rejected with a NullPointerException.
 */
package com.lordetia.core.conf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortingModule_ProvideHomeUrlFactory implements Factory<String> {
  private final PortingModule module;

  private final Provider<String> baseUrlProvider;

  public PortingModule_ProvideHomeUrlFactory(PortingModule module, Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public String get() {
    // The base URL is fetched again on every get(), and the home path is re-appended to it, so the
    // result follows the current base URL.
    return provideHomeUrl(module, baseUrlProvider.get());
  }

  public static PortingModule_ProvideHomeUrlFactory create(PortingModule module, Provider<String> baseUrlProvider) {
    return new PortingModule_ProvideHomeUrlFactory(module, baseUrlProvider);
  }

  /**
   * Proxies {@link PortingModule#provideHomeUrl(String)}.
   */
  public static String provideHomeUrl(PortingModule instance, String baseUrl) {
    return Preconditions.checkNotNull(instance.provideHomeUrl(baseUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

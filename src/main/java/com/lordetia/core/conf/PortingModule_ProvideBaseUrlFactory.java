/*
 * Supplies the base URL string by calling PortingModule.provideBaseUrl with a Context from its
 * provider. A null URL is rejected with a NullPointerException.
 */
package com.lordetia.core.conf;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortingModule_ProvideBaseUrlFactory implements Factory<String> {
  private final PortingModule module;

  private final Provider<Context> contextProvider;

  public PortingModule_ProvideBaseUrlFactory(PortingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call recomputes the URL from the module's Settings and the current context, so a
    // changed environment shows up on the next get().
    return provideBaseUrl(module, contextProvider.get());
  }

  public static PortingModule_ProvideBaseUrlFactory create(PortingModule module, Provider<Context> contextProvider) {
    return new PortingModule_ProvideBaseUrlFactory(module, contextProvider);
  }

  /**
   * Proxies {@link PortingModule#provideBaseUrl(Context)}.
   */
  public static String provideBaseUrl(PortingModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

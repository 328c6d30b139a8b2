/*
 * Factory for DeeplinkManager with no dependency but the module itself. Each get() calls the
 * module, which in ManagersModule creates a new manager every time, and a null result becomes a
 * NullPointerException.
 */
package com.lordetia.core.conf;

import com.lordetia.core.deeplink.DeeplinkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagersModule_ProvideDeeplinkManagerFactory implements Factory<DeeplinkManager> {
  private final ManagersModule module;

  public ManagersModule_ProvideDeeplinkManagerFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkManager get() {
    return provideDeeplinkManager(module);
  }

  public static ManagersModule_ProvideDeeplinkManagerFactory create(ManagersModule module) {
    return new ManagersModule_ProvideDeeplinkManagerFactory(module);
  }

  public static DeeplinkManager provideDeeplinkManager(ManagersModule instance) {
    return Preconditions.checkNotNull(instance.provideDeeplinkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

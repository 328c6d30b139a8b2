/*
 * Supplies the global Bus by delegating to ApplicationModule.provideGlobalBus; this class caches
 * nothing, so each get() creates a new Bus.
 */
package com.lordetia.core.conf;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGlobalBusFactory implements Factory<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGlobalBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideGlobalBus(module);
  }

  public static ApplicationModule_ProvideGlobalBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGlobalBusFactory(module);
  }

  public static Bus provideGlobalBus(ApplicationModule instance) {
    // Throws a NullPointerException with this message if the module ever returns null instead of a
    // Bus.
    return Preconditions.checkNotNull(instance.provideGlobalBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

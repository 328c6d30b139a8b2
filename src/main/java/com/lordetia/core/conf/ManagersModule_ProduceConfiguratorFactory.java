/*
 * Factory for the Configurator binding. get() takes the current FlavorFactory from its provider
 * and hands it to ManagersModule.produceConfigurator. The static method lets callers that already
 * hold a FlavorFactory skip the provider. A null configuration fails here with a
 * NullPointerException instead of being injected.
 */
package com.lordetia.core.conf;

import com.lordetia.core.factory.Configurator;
import com.lordetia.core.factory.FlavorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProduceConfiguratorFactory implements Factory<Configurator> {
  private final ManagersModule module;

  private final Provider<FlavorFactory> flavorFactoryProvider;

  public ManagersModule_ProduceConfiguratorFactory(ManagersModule module,
      Provider<FlavorFactory> flavorFactoryProvider) {
    this.module = module;
    this.flavorFactoryProvider = flavorFactoryProvider;
  }

  @Override
  public Configurator get() {
    // Asks the provider on every call. The singleton scope declared in the module is not applied
    // inside this class.
    return produceConfigurator(module, flavorFactoryProvider.get());
  }

  public static ManagersModule_ProduceConfiguratorFactory create(ManagersModule module,
      Provider<FlavorFactory> flavorFactoryProvider) {
    return new ManagersModule_ProduceConfiguratorFactory(module, flavorFactoryProvider);
  }

  public static Configurator produceConfigurator(ManagersModule instance,
      FlavorFactory flavorFactory) {
    return Preconditions.checkNotNull(instance.produceConfigurator(flavorFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

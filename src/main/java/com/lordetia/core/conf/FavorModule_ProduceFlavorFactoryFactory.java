/*
 * Wraps FavorModule.produceFlavorFactory as a Factory. It holds one provider per argument, and
 * get() pulls a fresh value from each provider before calling the module. The static
 * produceFlavorFactory can also be called directly with ready values. Either way, a null result
 * from the module is turned into a NullPointerException carrying the message below rather than
 * being returned.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.lordetia.core.factory.FlavorFactory;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.repository.ws.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavorModule_ProduceFlavorFactoryFactory implements Factory<FlavorFactory> {
  private final FavorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<APIService> serviceProvider;

  /**
   * A bare String binding with no qualifier, so the home URL is whichever String the graph binds.
   */
  private final Provider<String> homeUrlProvider;

  private final Provider<Settings> settingsProvider;

  public FavorModule_ProduceFlavorFactoryFactory(FavorModule module,
      Provider<Context> contextProvider, Provider<APIService> serviceProvider,
      Provider<String> homeUrlProvider, Provider<Settings> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.homeUrlProvider = homeUrlProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FlavorFactory get() {
    // Providers are read in argument order (context, service, homeUrl, settings) on every call.
    // Caching, if any, is left to whatever wraps this factory.
    return produceFlavorFactory(module, contextProvider.get(), serviceProvider.get(), homeUrlProvider.get(), settingsProvider.get());
  }

  public static FavorModule_ProduceFlavorFactoryFactory create(FavorModule module,
      Provider<Context> contextProvider, Provider<APIService> serviceProvider,
      Provider<String> homeUrlProvider, Provider<Settings> settingsProvider) {
    return new FavorModule_ProduceFlavorFactoryFactory(module, contextProvider, serviceProvider, homeUrlProvider, settingsProvider);
  }

  public static FlavorFactory produceFlavorFactory(FavorModule instance, Context context,
      APIService service, String homeUrl, Settings settings) {
    return Preconditions.checkNotNull(instance.produceFlavorFactory(context, service, homeUrl, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

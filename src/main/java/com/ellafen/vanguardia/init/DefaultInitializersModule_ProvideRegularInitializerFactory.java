/*
 * Dagger factory for the regular Initializer that DefaultInitializersModule builds from the
 * application Context and the tracker. get() resolves the Context at once but hands over the
 * GodoTracker provider itself, leaving the fetching of the tracker to the module's initializer.
 */
package com.ellafen.vanguardia.init;

import android.content.Context;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.common.init.Initializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultInitializersModule_ProvideRegularInitializerFactory implements Factory<Initializer> {
  private final DefaultInitializersModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<GodoTracker> trackersProvider;

  public DefaultInitializersModule_ProvideRegularInitializerFactory(
      DefaultInitializersModule module, Provider<Context> appContextProvider,
      Provider<GodoTracker> trackersProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public Initializer get() {
    // The tracker provider is passed unresolved, so calling get() does not by itself request a
    // GodoTracker.
    return provideRegularInitializer(module, appContextProvider.get(), trackersProvider);
  }

  public static DefaultInitializersModule_ProvideRegularInitializerFactory create(
      DefaultInitializersModule module, Provider<Context> appContextProvider,
      Provider<GodoTracker> trackersProvider) {
    return new DefaultInitializersModule_ProvideRegularInitializerFactory(module, appContextProvider, trackersProvider);
  }

  public static Initializer provideRegularInitializer(DefaultInitializersModule instance,
      Context appContextProvider, Provider<GodoTracker> trackersProvider) {
    // Throws if the module returns null instead of an Initializer.
    return Preconditions.checkNotNullFromProvides(instance.provideRegularInitializer(appContextProvider, trackersProvider));
  }
}

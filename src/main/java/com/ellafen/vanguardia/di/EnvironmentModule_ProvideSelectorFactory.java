/*
 * Provides an EnvironmentSelector built from an EnvironmentFactory and the RemoteConfiguration. It
 * holds no module field and calls the module's shared INSTANCE directly, so construction needs
 * only the two providers. Each get() resolves both providers in argument order and delegates to
 * the module. Nothing is remembered between calls.
 */
package com.ellafen.vanguardia.di;

import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentFactory;
import com.ellafen.vanguardia.core.environ.EnvironmentSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideSelectorFactory implements Factory<EnvironmentSelector> {
  private final Provider<EnvironmentFactory> environmentFactoryProvider;

  private final Provider<RemoteConfiguration> remoteConfigProvider;

  public EnvironmentModule_ProvideSelectorFactory(
      Provider<EnvironmentFactory> environmentFactoryProvider,
      Provider<RemoteConfiguration> remoteConfigProvider) {
    this.environmentFactoryProvider = environmentFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public EnvironmentSelector get() {
    return provideSelector(environmentFactoryProvider.get(), remoteConfigProvider.get());
  }

  public static EnvironmentModule_ProvideSelectorFactory create(
      Provider<EnvironmentFactory> environmentFactoryProvider,
      Provider<RemoteConfiguration> remoteConfigProvider) {
    return new EnvironmentModule_ProvideSelectorFactory(environmentFactoryProvider, remoteConfigProvider);
  }

  /**
   * Static form for when both inputs are already at hand; a null selector from the module ends in
   * NullPointerException rather than an injected null.
   */
  public static EnvironmentSelector provideSelector(EnvironmentFactory environmentFactory,
      RemoteConfiguration remoteConfig) {
    return Preconditions.checkNotNullFromProvides(EnvironmentModule.INSTANCE.provideSelector(environmentFactory, remoteConfig));
  }
}

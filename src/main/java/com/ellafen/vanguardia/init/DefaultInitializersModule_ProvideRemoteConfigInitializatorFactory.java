/*
 * Dagger factory for the remote-config Initializer from DefaultInitializersModule. Each get()
 * resolves the RemoteConfiguration from its provider and passes that instance to the module's
 * provideRemoteConfigInitializator via the static helper, which also null-checks the result.
 */
package com.ellafen.vanguardia.init;

import com.ellafen.common.init.Initializer;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultInitializersModule_ProvideRemoteConfigInitializatorFactory implements Factory<Initializer> {
  private final DefaultInitializersModule module;

  private final Provider<RemoteConfiguration> remoteConfigProvider;

  public DefaultInitializersModule_ProvideRemoteConfigInitializatorFactory(
      DefaultInitializersModule module, Provider<RemoteConfiguration> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Initializer get() {
    // The RemoteConfiguration is fetched from its provider on every get(), so the scoping of that
    // binding decides whether the instance is shared between calls.
    return provideRemoteConfigInitializator(module, remoteConfigProvider.get());
  }

  public static DefaultInitializersModule_ProvideRemoteConfigInitializatorFactory create(
      DefaultInitializersModule module, Provider<RemoteConfiguration> remoteConfigProvider) {
    return new DefaultInitializersModule_ProvideRemoteConfigInitializatorFactory(module, remoteConfigProvider);
  }

  public static Initializer provideRemoteConfigInitializator(DefaultInitializersModule instance,
      RemoteConfiguration remoteConfigProvider) {
    // checkNotNullFromProvides turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigInitializator(remoteConfigProvider));
  }
}

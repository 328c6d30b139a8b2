/*
 * Produces the final RemoteConfiguration by passing a delegate RemoteConfiguration to a
 * FlavorRemoteConfigModule instance, whose method returns the configuration to expose. get
 * resolves the delegate provider and calls the static helper, which invokes the module method on
 * the held module and rejects a null result.
 */
package com.ellafen.vanguardia.core.config;

import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorRemoteConfigModule_ProvideFinalRemoteConfigurationFactory implements Factory<RemoteConfiguration> {
  private final FlavorRemoteConfigModule module;

  private final Provider<RemoteConfiguration> delegateProvider;

  public FlavorRemoteConfigModule_ProvideFinalRemoteConfigurationFactory(
      FlavorRemoteConfigModule module, Provider<RemoteConfiguration> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public RemoteConfiguration get() {
    return provideFinalRemoteConfiguration(module, delegateProvider.get());
  }

  public static FlavorRemoteConfigModule_ProvideFinalRemoteConfigurationFactory create(
      FlavorRemoteConfigModule module, Provider<RemoteConfiguration> delegateProvider) {
    return new FlavorRemoteConfigModule_ProvideFinalRemoteConfigurationFactory(module, delegateProvider);
  }

  public static RemoteConfiguration provideFinalRemoteConfiguration(
      FlavorRemoteConfigModule instance, RemoteConfiguration delegate) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFinalRemoteConfiguration(delegate));
  }
}

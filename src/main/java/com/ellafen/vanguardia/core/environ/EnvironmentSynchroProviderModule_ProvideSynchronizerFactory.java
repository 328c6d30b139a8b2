/*
 * Supplies the EnvironmentSynchroProvider binding by passing an EnvironmentHolder from its
 * provider to the module's provideSynchronizer method. No module instance is stored, because the
 * module is reached through its static INSTANCE field.
 */
package com.ellafen.vanguardia.core.environ;

import com.ellafen.common.init.EnvironmentSynchroProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentSynchroProviderModule_ProvideSynchronizerFactory implements Factory<EnvironmentSynchroProvider> {
  private final Provider<EnvironmentHolder> environmentHolderProvider;

  public EnvironmentSynchroProviderModule_ProvideSynchronizerFactory(
      Provider<EnvironmentHolder> environmentHolderProvider) {
    this.environmentHolderProvider = environmentHolderProvider;
  }

  @Override
  public EnvironmentSynchroProvider get() {
    return provideSynchronizer(environmentHolderProvider.get());
  }

  public static EnvironmentSynchroProviderModule_ProvideSynchronizerFactory create(
      Provider<EnvironmentHolder> environmentHolderProvider) {
    return new EnvironmentSynchroProviderModule_ProvideSynchronizerFactory(environmentHolderProvider);
  }

  public static EnvironmentSynchroProvider provideSynchronizer(EnvironmentHolder environmentHolder) {
    // A null result from the module throws here instead of reaching the graph, so
    // provideSynchronizer must return an object.
    return Preconditions.checkNotNullFromProvides(EnvironmentSynchroProviderModule.INSTANCE.provideSynchronizer(environmentHolder));
  }
}

/*
 * Supplies an InAppUpdater from the module's shared INSTANCE; the factory needs no inputs and so
 * keeps no state.
 */
package com.ellafen.vanguardia.di;

import com.ellafen.vanguardia.feature.home.presentation.InAppUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFlavorInAppUpdateModule_ProvideInAppUpdatesFactory implements Factory<InAppUpdater> {
  @Override
  public InAppUpdater get() {
    return provideInAppUpdates();
  }

  /**
   * Returns the same holder instance on every call rather than a new factory.
   */
  public static StoreFlavorInAppUpdateModule_ProvideInAppUpdatesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppUpdater provideInAppUpdates() {
    return Preconditions.checkNotNullFromProvides(StoreFlavorInAppUpdateModule.INSTANCE.provideInAppUpdates());
  }

  /**
   * Holder class idiom: the JVM creates INSTANCE when create() first touches this class, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final StoreFlavorInAppUpdateModule_ProvideInAppUpdatesFactory INSTANCE = new StoreFlavorInAppUpdateModule_ProvideInAppUpdatesFactory();
  }
}

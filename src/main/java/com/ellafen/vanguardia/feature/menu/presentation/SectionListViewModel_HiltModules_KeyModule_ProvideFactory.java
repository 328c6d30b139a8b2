/*
 * Supplies the SectionListViewModel key string by delegating to KeyModule.provide(). provide()
 * wraps the result in checkNotNullFromProvides, which throws NullPointerException if the module
 * returns null. create() returns a single, lazily created, shared instance.
 */
package com.ellafen.vanguardia.feature.menu.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SectionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SectionListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SectionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

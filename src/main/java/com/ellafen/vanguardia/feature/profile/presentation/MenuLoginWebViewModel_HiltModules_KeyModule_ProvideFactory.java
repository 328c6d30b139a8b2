/*
 * Supplies the view model's key string for the set binding. get() and provide() both return
 * KeyModule.provide() after a non-null check. create() returns one shared instance, held in a
 * nested class, because the factory has no state.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuLoginWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuLoginWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuLoginWebViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() first reads it, and class loading ensures
   * that creation happens once.
   */
  private static final class InstanceHolder {
    private static final MenuLoginWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuLoginWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

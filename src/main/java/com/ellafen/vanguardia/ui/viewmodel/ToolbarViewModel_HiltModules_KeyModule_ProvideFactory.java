/*
 * Supplies the ToolbarViewModel key string from KeyModule.provide().
 * Preconditions.checkNotNullFromProvides makes a null return fail at once. The factory is
 * stateless and shared as one lazily made instance, held in a nested holder class.
 */
package com.ellafen.vanguardia.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToolbarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers MenuLoginWebViewModel with Hilt's view model lookup. BindsModule adds the view model
 * to a map keyed by its full class name, and KeyModule adds that same name to a set of keys. The
 * two strings are identical, which pairs each key with its map entry.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuLoginWebViewModel_HiltModules {
  /**
   * The private constructor means the class cannot be instantiated from outside; it only groups
   * the two modules.
   */
  private MenuLoginWebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel")
    public abstract ViewModel binds(MenuLoginWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds, so the key set and the map refer to the same
      // entry.
      return "com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel";
    }
  }
}

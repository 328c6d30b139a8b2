/*
 * Two Dagger modules that register ToolbarViewModel. BindsModule puts it into a map of ViewModel
 * keyed by its full class name, and KeyModule adds that same name to a set of strings. Both
 * strings must match, or the map entry and set entry will not line up.
 */
package com.ellafen.vanguardia.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ToolbarViewModel_HiltModules {
  private ToolbarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel")
    public abstract ViewModel binds(ToolbarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel";
    }
  }
}

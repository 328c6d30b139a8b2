/*
 * Registers HomeViewModel in two multibound collections. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.ellafen.vanguardia.feature.home.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must stay identical to the string KeyModule returns, or the map entry and the
     * set entry no longer name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel";
    }
  }
}

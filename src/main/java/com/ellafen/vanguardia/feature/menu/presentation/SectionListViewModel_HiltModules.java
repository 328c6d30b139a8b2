/*
 * Registers SectionListViewModel with Dagger multibindings. KeyModule adds the class name to a set
 * of strings, and BindsModule puts the view model into a ViewModel map under that same name. The
 * two string literals must stay identical. The private constructors keep the holder and the
 * modules from being instantiated.
 */
package com.ellafen.vanguardia.feature.menu.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SectionListViewModel_HiltModules {
  private SectionListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel")
    public abstract ViewModel binds(SectionListViewModel vm);
  }
}

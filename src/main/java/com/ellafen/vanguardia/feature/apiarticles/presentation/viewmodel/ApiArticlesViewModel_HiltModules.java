/*
 * Registers ApiArticlesViewModel with Hilt's view model support in two parts. BindsModule puts the
 * view model into a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds the same name to a set of strings. The two strings must stay identical, or the
 * set entry and the map key will not match.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApiArticlesViewModel_HiltModules {
  private ApiArticlesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.ApiArticlesViewModel")
    public abstract ViewModel binds(ApiArticlesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The key is the ViewModel's fully qualified class name.
      return "com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.ApiArticlesViewModel";
    }
  }
}

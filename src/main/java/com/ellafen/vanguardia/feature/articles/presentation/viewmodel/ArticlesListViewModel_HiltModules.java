/*
 * Two Dagger modules register ArticlesListViewModel with the view model machinery. BindsModule
 * places the view model into a map of ViewModel, keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of strings. The two string literals must match, or the
 * set of keys and the map entry would disagree.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticlesListViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two modules only.
   */
  private ArticlesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no wrapper; the map entry is the ArticlesListViewModel binding itself, seen as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel")
    public abstract ViewModel binds(ArticlesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey value in BindsModule character for character.
      return "com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel";
    }
  }
}

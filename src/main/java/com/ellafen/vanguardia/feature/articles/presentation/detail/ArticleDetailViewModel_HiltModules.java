/*
 * Registers ArticleDetailViewModel with Hilt's view model support through two modules that are
 * keyed by the same fully qualified class name string.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleDetailViewModel_HiltModules {
  /**
   * The constructor is private, so this holder is never instantiated and only groups the nested
   * modules.
   */
  private ArticleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map of ViewModel keyed by its fully qualified class name. This
     * key must match the string in KeyModule exactly, or a lookup by that key finds nothing.
     */
    @Binds
    @IntoMap
    @StringKey("com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel")
    public abstract ViewModel binds(ArticleDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a set of keys. Renaming or moving ArticleDetailViewModel
     * requires updating both strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel";
    }
  }
}

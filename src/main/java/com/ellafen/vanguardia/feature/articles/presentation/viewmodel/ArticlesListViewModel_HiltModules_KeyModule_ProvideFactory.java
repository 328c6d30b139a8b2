/*
 * Wraps the string key from ArticlesListViewModel_HiltModules.KeyModule as a Dagger Factory. It
 * has no state, so create() always returns the same single instance.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticlesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticlesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily built holder singleton; the holder idiom makes its creation thread-safe
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module ever returns null, so no null enters the key set.
    return Preconditions.checkNotNullFromProvides(ArticlesListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArticlesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticlesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

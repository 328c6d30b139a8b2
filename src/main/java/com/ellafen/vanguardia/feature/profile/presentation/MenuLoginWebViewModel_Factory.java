/*
 * Creates a MenuLoginWebViewModel on each get() by taking one ExternalOpener and one
 * MenuLoginWebRepo from its providers and passing them to the view model's constructor. create
 * only wraps the two providers in a new factory.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

import com.ellafen.vanguardia.core.util.ExternalOpener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuLoginWebViewModel_Factory implements Factory<MenuLoginWebViewModel> {
  private final Provider<ExternalOpener> externalOpenerProvider;

  private final Provider<MenuLoginWebRepo> repoProvider;

  public MenuLoginWebViewModel_Factory(Provider<ExternalOpener> externalOpenerProvider,
      Provider<MenuLoginWebRepo> repoProvider) {
    this.externalOpenerProvider = externalOpenerProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public MenuLoginWebViewModel get() {
    // Both providers are resolved on every call, so with an unscoped repo binding each view model
    // gets its own repository.
    return newInstance(externalOpenerProvider.get(), repoProvider.get());
  }

  public static MenuLoginWebViewModel_Factory create(Provider<ExternalOpener> externalOpenerProvider,
      Provider<MenuLoginWebRepo> repoProvider) {
    return new MenuLoginWebViewModel_Factory(externalOpenerProvider, repoProvider);
  }

  /**
   * Static entry point that builds a view model from dependencies that are already resolved.
   */
  public static MenuLoginWebViewModel newInstance(ExternalOpener externalOpener,
      MenuLoginWebRepo repo) {
    return new MenuLoginWebViewModel(externalOpener, repo);
  }
}

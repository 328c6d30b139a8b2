/*
 * Fills the injected fields of an ArticlesListFragment after the fragment exists, because the
 * framework creates fragments through a no-argument constructor. injectMembers resolves the
 * tracker immediately. It assigns the favourites use case as a Provider, so the fragment obtains
 * GetFavouritesIdsUseCase instances itself when it needs them.
 */
package com.ellafen.vanguardia.feature.articles.presentation;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesListFragment_MembersInjector implements MembersInjector<ArticlesListFragment> {
  private final Provider<GetFavouritesIdsUseCase> favSectionUseCaseProvider;

  private final Provider<GodoTracker> appTrackerProvider;

  public ArticlesListFragment_MembersInjector(
      Provider<GetFavouritesIdsUseCase> favSectionUseCaseProvider,
      Provider<GodoTracker> appTrackerProvider) {
    this.favSectionUseCaseProvider = favSectionUseCaseProvider;
    this.appTrackerProvider = appTrackerProvider;
  }

  public static MembersInjector<ArticlesListFragment> create(
      Provider<GetFavouritesIdsUseCase> favSectionUseCaseProvider,
      Provider<GodoTracker> appTrackerProvider) {
    return new ArticlesListFragment_MembersInjector(favSectionUseCaseProvider, appTrackerProvider);
  }

  @Override
  public void injectMembers(ArticlesListFragment instance) {
    // The Provider itself is stored, not a resolved use case. Each later get() on it may return a
    // new or a shared instance, depending on the binding.
    injectFavSectionUseCase(instance, favSectionUseCaseProvider);
    injectAppTracker(instance, appTrackerProvider.get());
  }

  /**
   * This writes the field directly, so favSectionUseCase must stay non-private and keep the type
   * Provider<GetFavouritesIdsUseCase>.
   */
  public static void injectFavSectionUseCase(ArticlesListFragment instance,
      Provider<GetFavouritesIdsUseCase> favSectionUseCase) {
    instance.favSectionUseCase = favSectionUseCase;
  }

  public static void injectAppTracker(ArticlesListFragment instance, GodoTracker appTracker) {
    instance.appTracker = appTracker;
  }
}

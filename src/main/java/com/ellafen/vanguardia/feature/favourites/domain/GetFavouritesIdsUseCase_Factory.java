/*
 * Supplies GetFavouritesIdsUseCase objects to Dagger from a FavouritesRepository provider and a
 * ThreadingModel provider. get() resolves both providers in constructor-argument order and
 * delegates to newInstance(), which a caller that already holds the dependencies can also use
 * directly.
 */
package com.ellafen.vanguardia.feature.favourites.domain;

import com.ellafen.common.threading.ThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavouritesIdsUseCase_Factory implements Factory<GetFavouritesIdsUseCase> {
  private final Provider<FavouritesRepository> repoProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public GetFavouritesIdsUseCase_Factory(Provider<FavouritesRepository> repoProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.repoProvider = repoProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public GetFavouritesIdsUseCase get() {
    // Nothing is cached here, so every call resolves both providers again and returns a new use
    // case instance.
    return newInstance(repoProvider.get(), threadingModelProvider.get());
  }

  public static GetFavouritesIdsUseCase_Factory create(Provider<FavouritesRepository> repoProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new GetFavouritesIdsUseCase_Factory(repoProvider, threadingModelProvider);
  }

  public static GetFavouritesIdsUseCase newInstance(FavouritesRepository repo,
      ThreadingModel threadingModel) {
    return new GetFavouritesIdsUseCase(repo, threadingModel);
  }
}

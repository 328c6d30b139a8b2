/*
 * Builds FavouritesRepositoryImpl objects for Dagger from a UserPreferencesManager provider and a
 * ThreadingModel provider. The instance method get() and the static newInstance() share one
 * construction path, so a change to the repository constructor only needs to be mirrored in
 * newInstance.
 */
package com.ellafen.vanguardia.feature.favourites.data;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesRepositoryImpl_Factory implements Factory<FavouritesRepositoryImpl> {
  private final Provider<UserPreferencesManager> daoProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public FavouritesRepositoryImpl_Factory(Provider<UserPreferencesManager> daoProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.daoProvider = daoProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public FavouritesRepositoryImpl get() {
    // Each call asks both providers again and builds a new repository, because this factory caches
    // nothing; any sharing depends on the providers' own scoping.
    return newInstance(daoProvider.get(), threadingModelProvider.get());
  }

  public static FavouritesRepositoryImpl_Factory create(Provider<UserPreferencesManager> daoProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new FavouritesRepositoryImpl_Factory(daoProvider, threadingModelProvider);
  }

  public static FavouritesRepositoryImpl newInstance(UserPreferencesManager dao,
      ThreadingModel threadingModel) {
    return new FavouritesRepositoryImpl(dao, threadingModel);
  }
}

/*
 * Builds MenuLoginWebRepo instances from five providers. get() resolves the context, preferences
 * manager, environment holder and tracker at once, but passes the LegacyApiService provider
 * itself, so the repository decides when and how often to fetch the service. create wraps the
 * providers in a new factory, and newInstance is the single constructor call used by get().
 */
package com.ellafen.vanguardia.feature.profile.presentation;

import android.content.Context;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.common.networking.api.LegacyApiService;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuLoginWebRepo_Factory implements Factory<MenuLoginWebRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesManager> userPrefsManagerProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<LegacyApiService> legacyApiServiceProvider;

  private final Provider<GodoTracker> trackersProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public MenuLoginWebRepo_Factory(Provider<Context> contextProvider,
      Provider<UserPreferencesManager> userPrefsManagerProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<LegacyApiService> legacyApiServiceProvider,
      Provider<GodoTracker> trackersProvider) {
    this.contextProvider = contextProvider;
    this.userPrefsManagerProvider = userPrefsManagerProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.legacyApiServiceProvider = legacyApiServiceProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public MenuLoginWebRepo get() {
    // legacyApiServiceProvider is passed without .get(), unlike the other four, because
    // newInstance takes a Provider. Calling get() here would not match that parameter type.
    return newInstance(contextProvider.get(), userPrefsManagerProvider.get(), environmentHolderProvider.get(), legacyApiServiceProvider, trackersProvider.get());
  }

  public static MenuLoginWebRepo_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferencesManager> userPrefsManagerProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<LegacyApiService> legacyApiServiceProvider,
      Provider<GodoTracker> trackersProvider) {
    return new MenuLoginWebRepo_Factory(contextProvider, userPrefsManagerProvider, environmentHolderProvider, legacyApiServiceProvider, trackersProvider);
  }

  /**
   * The argument order matches MenuLoginWebRepo's constructor: context, preferences manager,
   * environment holder, service provider, tracker. Callers that bypass the factory must keep that
   * same order.
   */
  public static MenuLoginWebRepo newInstance(Context context,
      UserPreferencesManager userPrefsManager, EnvironmentHolder environmentHolder,
      Provider<LegacyApiService> legacyApiService, GodoTracker trackers) {
    return new MenuLoginWebRepo(context, userPrefsManager, environmentHolder, legacyApiService, trackers);
  }
}

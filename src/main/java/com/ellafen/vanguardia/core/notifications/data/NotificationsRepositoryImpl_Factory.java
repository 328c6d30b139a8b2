/*
 * Builds NotificationsRepositoryImpl from shared preferences, a collection of notification sources
 * and access to the API service. Preferences and sources are resolved on each get call. The
 * ApiService provider itself is handed over, so the repository decides when the service is
 * obtained.
 */
package com.ellafen.vanguardia.core.notifications.data;

import android.content.SharedPreferences;

import com.ellafen.common.networking.api.ApiService;

import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  /**
   * The wildcard lets the element type be NotificationsSource or any subtype of it.
   */
  private final Provider<Collection<? extends NotificationsSource>> notificationSourcesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public NotificationsRepositoryImpl_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Collection<? extends NotificationsSource>> notificationSourcesProvider,
      Provider<ApiService> apiServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.notificationSourcesProvider = notificationSourcesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // apiServiceProvider is passed without calling get, which leaves creation of the service to
    // the repository. Calling get here would resolve the service at construction time instead.
    return newInstance(prefsProvider.get(), notificationSourcesProvider.get(), apiServiceProvider);
  }

  public static NotificationsRepositoryImpl_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Collection<? extends NotificationsSource>> notificationSourcesProvider,
      Provider<ApiService> apiServiceProvider) {
    return new NotificationsRepositoryImpl_Factory(prefsProvider, notificationSourcesProvider, apiServiceProvider);
  }

  public static NotificationsRepositoryImpl newInstance(SharedPreferences prefs,
      Collection<? extends NotificationsSource> notificationSources,
      Provider<ApiService> apiServiceProvider) {
    return new NotificationsRepositoryImpl(prefs, notificationSources, apiServiceProvider);
  }
}

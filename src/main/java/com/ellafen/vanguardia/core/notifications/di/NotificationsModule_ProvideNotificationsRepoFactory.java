/*
 * Supplies the NotificationsRepository binding by calling provideNotificationsRepo on the held
 * NotificationsModule. On each get call the preferences and the set of sources are resolved from
 * their providers. The ApiService provider is forwarded unresolved, so the module and the
 * repository it returns control when the service is fetched. The static create and
 * provideNotificationsRepo methods mirror get, and the result is null-checked before it leaves the
 * factory.
 */
package com.ellafen.vanguardia.core.notifications.di;

import android.content.SharedPreferences;

import com.ellafen.common.networking.api.ApiService;
import com.ellafen.vanguardia.core.notifications.data.NotificationsSource;
import com.ellafen.vanguardia.core.notifications.domain.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationsRepoFactory implements Factory<NotificationsRepository> {
  private final NotificationsModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Sources are read as a Set, so the module gets one entry per distinct source. This differs from
   * the Collection type that NotificationsRepositoryImpl_Factory asks for.
   */
  private final Provider<Set<NotificationsSource>> sourcesProvider;

  private final Provider<ApiService> apiSourceProvider;

  public NotificationsModule_ProvideNotificationsRepoFactory(NotificationsModule module,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Set<NotificationsSource>> sourcesProvider,
      Provider<ApiService> apiSourceProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.sourcesProvider = sourcesProvider;
    this.apiSourceProvider = apiSourceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // apiSourceProvider is passed as a provider rather than resolved, so no ApiService is obtained
    // while the repository is being built.
    return provideNotificationsRepo(module, sharedPrefsProvider.get(), sourcesProvider.get(), apiSourceProvider);
  }

  public static NotificationsModule_ProvideNotificationsRepoFactory create(
      NotificationsModule module, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Set<NotificationsSource>> sourcesProvider, Provider<ApiService> apiSourceProvider) {
    return new NotificationsModule_ProvideNotificationsRepoFactory(module, sharedPrefsProvider, sourcesProvider, apiSourceProvider);
  }

  public static NotificationsRepository provideNotificationsRepo(NotificationsModule instance,
      SharedPreferences sharedPrefs, Set<NotificationsSource> sources,
      Provider<ApiService> apiSource) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepo(sharedPrefs, sources, apiSource));
  }
}

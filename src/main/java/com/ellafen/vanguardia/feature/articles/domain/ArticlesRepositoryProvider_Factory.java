/*
 * Builds ArticlesRepositoryProvider instances for Dagger from four injected providers. create only
 * stores the providers. Each get() call resolves the remote configuration, user preferences and
 * Context, then passes them to newInstance together with the ApiService Provider itself, and
 * newInstance runs the constructor. Nothing is cached here, so each get() yields a new object.
 */
package com.ellafen.vanguardia.feature.articles.domain;

import android.content.Context;

import com.ellafen.common.networking.api.ApiService;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesRepositoryProvider_Factory implements Factory<ArticlesRepositoryProvider> {
  /**
   * Every dependency is held as a Provider, so it is resolved when get() runs rather than when the
   * factory is built.
   */
  private final Provider<RemoteConfiguration> remoteConfigProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserPreferencesManager> userPrefsProvider;

  private final Provider<Context> contextProvider;

  public ArticlesRepositoryProvider_Factory(Provider<RemoteConfiguration> remoteConfigProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserPreferencesManager> userPrefsProvider,
      Provider<Context> contextProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticlesRepositoryProvider get() {
    // apiServiceProvider is passed unresolved, so the repository receives the Provider and decides
    // when to obtain an ApiService. The other three values are fetched right here.
    return newInstance(remoteConfigProvider.get(), apiServiceProvider, userPrefsProvider.get(), contextProvider.get());
  }

  public static ArticlesRepositoryProvider_Factory create(
      Provider<RemoteConfiguration> remoteConfigProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserPreferencesManager> userPrefsProvider, Provider<Context> contextProvider) {
    return new ArticlesRepositoryProvider_Factory(remoteConfigProvider, apiServiceProvider, userPrefsProvider, contextProvider);
  }

  /**
   * This is static and takes resolved values, so the constructor can be called with ready
   * instances and no Provider at all.
   */
  public static ArticlesRepositoryProvider newInstance(RemoteConfiguration remoteConfig,
      Provider<ApiService> apiServiceProvider, UserPreferencesManager userPrefs, Context context) {
    return new ArticlesRepositoryProvider(remoteConfig, apiServiceProvider, userPrefs, context);
  }
}

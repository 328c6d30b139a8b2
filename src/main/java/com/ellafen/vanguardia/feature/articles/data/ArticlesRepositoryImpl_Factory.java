/*
 * Creates ArticlesRepositoryImpl instances from five providers: a URL string, a SectionKey, an
 * ApiService, a UserPreferencesManager and an ArticlesEntityMapper. Each get pulls one value from
 * every provider and passes them, in that order, to the constructor through newInstance. The
 * static create and newInstance methods let callers build either the factory or the repository
 * directly.
 */
package com.ellafen.vanguardia.feature.articles.data;

import com.ellafen.common.networking.api.ApiService;
import com.ellafen.vanguardia.feature.menu.domain.SectionKey;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArticlesRepositoryImpl_Factory implements Factory<ArticlesRepositoryImpl> {
  // The URL and section key come from providers like any other dependency. The values a repository
  // gets are therefore fixed by whatever the surrounding bindings supply for a String and a
  // SectionKey at the time get runs.
  private final Provider<String> urlProvider;

  private final Provider<SectionKey> sectionKeyProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserPreferencesManager> userPrefProvider;

  private final Provider<ArticlesEntityMapper> mapperProvider;

  public ArticlesRepositoryImpl_Factory(Provider<String> urlProvider,
      Provider<SectionKey> sectionKeyProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserPreferencesManager> userPrefProvider,
      Provider<ArticlesEntityMapper> mapperProvider) {
    this.urlProvider = urlProvider;
    this.sectionKeyProvider = sectionKeyProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userPrefProvider = userPrefProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ArticlesRepositoryImpl get() {
    return newInstance(urlProvider.get(), sectionKeyProvider.get(), apiServiceProvider.get(), userPrefProvider.get(), mapperProvider.get());
  }

  public static ArticlesRepositoryImpl_Factory create(Provider<String> urlProvider,
      Provider<SectionKey> sectionKeyProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserPreferencesManager> userPrefProvider,
      Provider<ArticlesEntityMapper> mapperProvider) {
    return new ArticlesRepositoryImpl_Factory(urlProvider, sectionKeyProvider, apiServiceProvider, userPrefProvider, mapperProvider);
  }

  // Performs no null checks, so nulls are passed straight to the repository constructor.
  public static ArticlesRepositoryImpl newInstance(String url, SectionKey sectionKey,
      ApiService apiService, UserPreferencesManager userPref, ArticlesEntityMapper mapper) {
    return new ArticlesRepositoryImpl(url, sectionKey, apiService, userPref, mapper);
  }
}

/*
 * Builds ApiArticlesDomainService objects that need one value known only at the call site, a
 * SectionDomain, alongside five injected dependencies. It keeps a provider for each injected
 * dependency, and on every get(section) it asks all five for a value and hands them, plus the
 * section, to the service constructor. Unlike the other factories here, it does not implement
 * Factory, because its get takes an argument. ApiArticlesDomainServiceFactory_Impl wraps it to
 * expose this as a create(section) call.
 */
package com.ellafen.vanguardia.feature.apiarticles.domain;

import android.content.Context;

import com.ellafen.common.networking.api.ApiService;
import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiArticlesDomainService_Factory {
  private final Provider<ThreadingModel> threadingModelProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<UserPreferencesManager> userPreferencesManagerProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<Context> applicationContextProvider;

  public ApiArticlesDomainService_Factory(Provider<ThreadingModel> threadingModelProvider,
      Provider<ApiService> apiProvider,
      Provider<UserPreferencesManager> userPreferencesManagerProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Context> applicationContextProvider) {
    this.threadingModelProvider = threadingModelProvider;
    this.apiProvider = apiProvider;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  // Each call queries every provider again. Whether a new service shares its ThreadingModel,
  // ApiService or other dependency with earlier services therefore depends on how those providers
  // are scoped. The section is passed through without a null check.
  public ApiArticlesDomainService get(SectionDomain section) {
    return newInstance(threadingModelProvider.get(), apiProvider.get(), userPreferencesManagerProvider.get(), remoteConfigurationProvider.get(), applicationContextProvider.get(), section);
  }

  public static ApiArticlesDomainService_Factory create(
      Provider<ThreadingModel> threadingModelProvider, Provider<ApiService> apiProvider,
      Provider<UserPreferencesManager> userPreferencesManagerProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<Context> applicationContextProvider) {
    return new ApiArticlesDomainService_Factory(threadingModelProvider, apiProvider, userPreferencesManagerProvider, remoteConfigurationProvider, applicationContextProvider);
  }

  // Argument order follows the ApiArticlesDomainService constructor, with the section last.
  public static ApiArticlesDomainService newInstance(ThreadingModel threadingModel, ApiService api,
      UserPreferencesManager userPreferencesManager,
      RemoteConfiguration remoteConfiguration, Context applicationContext, SectionDomain section) {
    return new ApiArticlesDomainService(threadingModel, api, userPreferencesManager, remoteConfiguration, applicationContext, section);
  }
}

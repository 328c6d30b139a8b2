/*
 * Fills the injectable fields of a MenuFragment from five providers. injectMembers() resolves four
 * of them and assigns the instances directly. For the favourites use case it stores the provider
 * itself, so the fragment obtains GetFavouritesIdsUseCase only when it calls get(). Each static
 * inject method sets one field and can be called on its own.
 */
package com.ellafen.vanguardia.feature.home.presentation;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<GodoTracker> appTrackerProvider;

  /**
   * remoteConfigsProvider and remoteConfigurationProvider both supply a RemoteConfiguration, but
   * they feed two separate fragment fields, remoteConfigs and remoteConfiguration.
   */
  private final Provider<RemoteConfiguration> remoteConfigsProvider;

  private final Provider<GetFavouritesIdsUseCase> getFavouritesUrlUseCaseProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<UserPreferencesManager> userManagerProvider;

  public MenuFragment_MembersInjector(Provider<GodoTracker> appTrackerProvider,
      Provider<RemoteConfiguration> remoteConfigsProvider,
      Provider<GetFavouritesIdsUseCase> getFavouritesUrlUseCaseProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<UserPreferencesManager> userManagerProvider) {
    this.appTrackerProvider = appTrackerProvider;
    this.remoteConfigsProvider = remoteConfigsProvider;
    this.getFavouritesUrlUseCaseProvider = getFavouritesUrlUseCaseProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<GodoTracker> appTrackerProvider,
      Provider<RemoteConfiguration> remoteConfigsProvider,
      Provider<GetFavouritesIdsUseCase> getFavouritesUrlUseCaseProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<UserPreferencesManager> userManagerProvider) {
    return new MenuFragment_MembersInjector(appTrackerProvider, remoteConfigsProvider, getFavouritesUrlUseCaseProvider, remoteConfigurationProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The fields are assigned in this order. If any provider throws, the assignments after it do
    // not happen and those fields keep their default values.
    injectAppTracker(instance, appTrackerProvider.get());
    injectRemoteConfigs(instance, remoteConfigsProvider.get());
    // Passes the provider rather than calling get(), so no GetFavouritesIdsUseCase is built during
    // injection. Building the use case, including any repeated lookups, happens later in the
    // fragment.
    injectGetFavouritesUrlUseCaseProvider(instance, getFavouritesUrlUseCaseProvider);
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectAppTracker(MenuFragment instance, GodoTracker appTracker) {
    instance.appTracker = appTracker;
  }

  public static void injectRemoteConfigs(MenuFragment instance, RemoteConfiguration remoteConfigs) {
    instance.remoteConfigs = remoteConfigs;
  }

  /**
   * The field has type Provider<GetFavouritesIdsUseCase>, so the fragment can request the use case
   * lazily and as often as it likes, with each request following the binding's scope.
   */
  public static void injectGetFavouritesUrlUseCaseProvider(MenuFragment instance,
      Provider<GetFavouritesIdsUseCase> getFavouritesUrlUseCaseProvider) {
    instance.getFavouritesUrlUseCaseProvider = getFavouritesUrlUseCaseProvider;
  }

  public static void injectRemoteConfiguration(MenuFragment instance,
      RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }

  public static void injectUserManager(MenuFragment instance, UserPreferencesManager userManager) {
    instance.userManager = userManager;
  }
}

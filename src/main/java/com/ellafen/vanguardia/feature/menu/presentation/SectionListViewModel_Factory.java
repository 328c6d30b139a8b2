/*
 * Builds SectionListViewModel objects for Dagger from six providers: application context, remote
 * configuration, tracker, item view model factories, external opener and launch mode use case. The
 * constructor only stores the providers. Each get() asks all six for a value and passes them to
 * newInstance, which calls the view model constructor, so every call yields a new view model and
 * nothing is kept between calls.
 */
package com.ellafen.vanguardia.feature.menu.presentation;

import android.content.Context;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.util.ExternalOpener;
import com.ellafen.vanguardia.di.viewmodel.ItemViewModelFactories;
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionListViewModel_Factory implements Factory<SectionListViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<GodoTracker> trackerProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<ExternalOpener> externalOpenerProvider;

  private final Provider<GetLaunchModeUseCase> launchModeUseCaseProvider;

  public SectionListViewModel_Factory(Provider<Context> appContextProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GodoTracker> trackerProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<ExternalOpener> externalOpenerProvider,
      Provider<GetLaunchModeUseCase> launchModeUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.trackerProvider = trackerProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.externalOpenerProvider = externalOpenerProvider;
    this.launchModeUseCaseProvider = launchModeUseCaseProvider;
  }

  @Override
  public SectionListViewModel get() {
    // The provider order must match the newInstance parameter order. All six types differ, so a
    // swap fails to compile, but a new dependency has to be added in the same position here, in
    // create() and in newInstance.
    return newInstance(appContextProvider.get(), remoteConfigurationProvider.get(), trackerProvider.get(), itemViewModelFactoriesProvider.get(), externalOpenerProvider.get(), launchModeUseCaseProvider.get());
  }

  public static SectionListViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GodoTracker> trackerProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<ExternalOpener> externalOpenerProvider,
      Provider<GetLaunchModeUseCase> launchModeUseCaseProvider) {
    return new SectionListViewModel_Factory(appContextProvider, remoteConfigurationProvider, trackerProvider, itemViewModelFactoriesProvider, externalOpenerProvider, launchModeUseCaseProvider);
  }

  /**
   * Builds a view model from already resolved dependencies, outside the provider graph. It adds no
   * checks and passes each argument to the constructor as given.
   */
  public static SectionListViewModel newInstance(Context appContext,
      RemoteConfiguration remoteConfiguration, GodoTracker tracker,
      ItemViewModelFactories itemViewModelFactories, ExternalOpener externalOpener,
      GetLaunchModeUseCase launchModeUseCase) {
    return new SectionListViewModel(appContext, remoteConfiguration, tracker, itemViewModelFactories, externalOpener, launchModeUseCase);
  }
}

/*
 * Builds ArticleDetailViewModel objects for Dagger from twelve providers. create only stores the
 * providers. Each get() resolves all twelve in constructor order and calls newInstance, which runs
 * the constructor. The SavedStateHandle also comes from a provider, so it is resolved on every
 * get() along with the other values.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.util.ContentExpirationNotifier;
import com.ellafen.vanguardia.core.util.ExternalOpener;
import com.ellafen.vanguardia.feature.articles.domain.usecase.AppendExtraQueryParamsUseCase;
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase;
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  /**
   * Supplies the Context that is passed as appContext. Which Context it yields is decided by the
   * binding.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<GodoTracker> appTrackerProvider;

  private final Provider<ExternalOpener> externalOpenerProvider;

  /**
   * JsWebProcessor is used without an import, so it belongs to this same package.
   */
  private final Provider<JsWebProcessor> jsWebProcessorProvider;

  private final Provider<GetLaunchModeUseCase> getLaunchModeUseCaseProvider;

  private final Provider<ContentExpirationNotifier> contentExpirationNotifierProvider;

  private final Provider<UserPreferencesManager> userPrefsProvider;

  private final Provider<AppendExtraQueryParamsUseCase> appendExtraQueryParamsUseCaseProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<MenuLoginWebRepo> menuLoginWebRepoProvider;

  private final Provider<GetFavouritesIdsUseCase> getFavouritesIdsUseCaseProvider;

  /**
   * Resolved on each get(), so each view model receives whatever handle the provider returns at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Values are passed by position, so this parameter order must match newInstance and the
   * ArticleDetailViewModel constructor.
   */
  public ArticleDetailViewModel_Factory(Provider<Context> appContextProvider,
      Provider<GodoTracker> appTrackerProvider, Provider<ExternalOpener> externalOpenerProvider,
      Provider<JsWebProcessor> jsWebProcessorProvider,
      Provider<GetLaunchModeUseCase> getLaunchModeUseCaseProvider,
      Provider<ContentExpirationNotifier> contentExpirationNotifierProvider,
      Provider<UserPreferencesManager> userPrefsProvider,
      Provider<AppendExtraQueryParamsUseCase> appendExtraQueryParamsUseCaseProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<MenuLoginWebRepo> menuLoginWebRepoProvider,
      Provider<GetFavouritesIdsUseCase> getFavouritesIdsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.appContextProvider = appContextProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.externalOpenerProvider = externalOpenerProvider;
    this.jsWebProcessorProvider = jsWebProcessorProvider;
    this.getLaunchModeUseCaseProvider = getLaunchModeUseCaseProvider;
    this.contentExpirationNotifierProvider = contentExpirationNotifierProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.appendExtraQueryParamsUseCaseProvider = appendExtraQueryParamsUseCaseProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.menuLoginWebRepoProvider = menuLoginWebRepoProvider;
    this.getFavouritesIdsUseCaseProvider = getFavouritesIdsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // All twelve providers are resolved eagerly here, in constructor order. Unlike in the
    // repository factory and the list fragment injector, none of them reaches the view model as a
    // Provider.
    return newInstance(appContextProvider.get(), appTrackerProvider.get(), externalOpenerProvider.get(), jsWebProcessorProvider.get(), getLaunchModeUseCaseProvider.get(), contentExpirationNotifierProvider.get(), userPrefsProvider.get(), appendExtraQueryParamsUseCaseProvider.get(), remoteConfigurationProvider.get(), menuLoginWebRepoProvider.get(), getFavouritesIdsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static ArticleDetailViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<GodoTracker> appTrackerProvider, Provider<ExternalOpener> externalOpenerProvider,
      Provider<JsWebProcessor> jsWebProcessorProvider,
      Provider<GetLaunchModeUseCase> getLaunchModeUseCaseProvider,
      Provider<ContentExpirationNotifier> contentExpirationNotifierProvider,
      Provider<UserPreferencesManager> userPrefsProvider,
      Provider<AppendExtraQueryParamsUseCase> appendExtraQueryParamsUseCaseProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<MenuLoginWebRepo> menuLoginWebRepoProvider,
      Provider<GetFavouritesIdsUseCase> getFavouritesIdsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArticleDetailViewModel_Factory(appContextProvider, appTrackerProvider, externalOpenerProvider, jsWebProcessorProvider, getLaunchModeUseCaseProvider, contentExpirationNotifierProvider, userPrefsProvider, appendExtraQueryParamsUseCaseProvider, remoteConfigurationProvider, menuLoginWebRepoProvider, getFavouritesIdsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved values. All twelve parameter types differ, so swapping two arguments
   * here fails to compile instead of silently passing the wrong dependency.
   */
  public static ArticleDetailViewModel newInstance(Context appContext, GodoTracker appTracker,
      ExternalOpener externalOpener, JsWebProcessor jsWebProcessor,
      GetLaunchModeUseCase getLaunchModeUseCase,
      ContentExpirationNotifier contentExpirationNotifier, UserPreferencesManager userPrefs,
      AppendExtraQueryParamsUseCase appendExtraQueryParamsUseCase,
      RemoteConfiguration remoteConfiguration, MenuLoginWebRepo menuLoginWebRepo,
      GetFavouritesIdsUseCase getFavouritesIdsUseCase, SavedStateHandle savedStateHandle) {
    return new ArticleDetailViewModel(appContext, appTracker, externalOpener, jsWebProcessor, getLaunchModeUseCase, contentExpirationNotifier, userPrefs, appendExtraQueryParamsUseCase, remoteConfiguration, menuLoginWebRepo, getFavouritesIdsUseCase, savedStateHandle);
  }
}

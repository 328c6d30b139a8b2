/*
 * Fills the fields of a SplashActivity from twelve providers, all stored at construction.
 * injectMembers first hands three values to BaseActivity_MembersInjector for the inherited fields.
 * It then sets nine SplashActivity fields through the static setters below. Six of those nine get
 * an instance resolved right away with get(). The other three get the Provider itself, so no
 * instance of those types is obtained during injection. Each static setter assigns one field
 * directly, so it can also be called on its own without building an injector.
 */
package com.ellafen.vanguardia.feature.splash.presentation;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.BaseActivity_MembersInjector;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.core.environ.EnvironmentSelector;
import com.ellafen.vanguardia.core.util.ExternalOpener;
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebRepo;
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager;
import com.ellafen.vanguardia.unclassified.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Two providers share the type GodoTracker: this one feeds the inherited trackers field through
   * BaseActivity_MembersInjector, while godoTrackerProvider fills SplashActivity's own godoTracker
   * field as a Provider.
   */
  private final Provider<GodoTracker> trackersProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  /**
   * Two providers also share the type RemoteConfiguration: this one fills the base class field,
   * and remoteConfigsProvider fills SplashActivity.remoteConfigs.
   */
  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<RemoteConfiguration> remoteConfigsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<UserPreferencesManager> userPreferencesManagerProvider;

  private final Provider<EnvironmentSelector> environmentSelectorProvider;

  private final Provider<GodoTracker> godoTrackerProvider;

  private final Provider<WalkthroughManager> walkthroughManagerProvider;

  private final Provider<MenuLoginWebRepo> menuLoginWebRepoProvider;

  private final Provider<GetLaunchModeUseCase> getLaunchModeUseCaseProvider;

  private final Provider<ExternalOpener> externalOpenerProvider;

  /**
   * Only stores the providers; get() is not called on any of them until injectMembers runs.
   */
  public SplashActivity_MembersInjector(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserPreferencesManager> userPreferencesManagerProvider,
      Provider<EnvironmentSelector> environmentSelectorProvider,
      Provider<GodoTracker> godoTrackerProvider,
      Provider<WalkthroughManager> walkthroughManagerProvider,
      Provider<MenuLoginWebRepo> menuLoginWebRepoProvider,
      Provider<GetLaunchModeUseCase> getLaunchModeUseCaseProvider,
      Provider<ExternalOpener> externalOpenerProvider) {
    this.trackersProvider = trackersProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.remoteConfigsProvider = remoteConfigsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
    this.environmentSelectorProvider = environmentSelectorProvider;
    this.godoTrackerProvider = godoTrackerProvider;
    this.walkthroughManagerProvider = walkthroughManagerProvider;
    this.menuLoginWebRepoProvider = menuLoginWebRepoProvider;
    this.getLaunchModeUseCaseProvider = getLaunchModeUseCaseProvider;
    this.externalOpenerProvider = externalOpenerProvider;
  }

  /**
   * Static counterpart of the constructor with the same argument order; two pairs of arguments
   * share a type (GodoTracker and RemoteConfiguration), so swapping one pair would still compile
   * but fill the wrong fields.
   */
  public static MembersInjector<SplashActivity> create(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<UserPreferencesManager> userPreferencesManagerProvider,
      Provider<EnvironmentSelector> environmentSelectorProvider,
      Provider<GodoTracker> godoTrackerProvider,
      Provider<WalkthroughManager> walkthroughManagerProvider,
      Provider<MenuLoginWebRepo> menuLoginWebRepoProvider,
      Provider<GetLaunchModeUseCase> getLaunchModeUseCaseProvider,
      Provider<ExternalOpener> externalOpenerProvider) {
    return new SplashActivity_MembersInjector(trackersProvider, environmentHolderProvider, remoteConfigurationProvider, remoteConfigsProvider, sharedPreferencesManagerProvider, userPreferencesManagerProvider, environmentSelectorProvider, godoTrackerProvider, walkthroughManagerProvider, menuLoginWebRepoProvider, getLaunchModeUseCaseProvider, externalOpenerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited fields are set first, through the base class injector, and the subclass's own
    // fields after them.
    BaseActivity_MembersInjector.injectTrackers(instance, trackersProvider.get());
    BaseActivity_MembersInjector.injectEnvironmentHolder(instance, environmentHolderProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    // From here on, the fields belong to SplashActivity itself and are set by this class's own
    // static setters.
    injectRemoteConfigs(instance, remoteConfigsProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectUserPreferencesManager(instance, userPreferencesManagerProvider.get());
    // Passes the Provider, not an instance, so no EnvironmentSelector is created here; any later
    // get() on the stored provider is what asks the graph for one.
    injectEnvironmentSelector(instance, environmentSelectorProvider);
    // Same as above: the activity receives Provider<GodoTracker>, separate from the GodoTracker
    // instance already injected into the inherited trackers field.
    injectGodoTracker(instance, godoTrackerProvider);
    // The WalkthroughManager is also passed as a Provider, so no WalkthroughManager is built
    // during splash injection.
    injectWalkthroughManagerProvider(instance, walkthroughManagerProvider);
    // Back to eager resolution: these get() calls run inside injectMembers, so a failure to obtain
    // any of these three objects surfaces during injection.
    injectMenuLoginWebRepo(instance, menuLoginWebRepoProvider.get());
    injectGetLaunchModeUseCase(instance, getLaunchModeUseCaseProvider.get());
    injectExternalOpener(instance, externalOpenerProvider.get());
  }

  /**
   * Each static setter like this one assigns a single field and returns nothing; it does no
   * checks, so whatever value is passed, null included, is stored.
   */
  public static void injectRemoteConfigs(SplashActivity instance, RemoteConfiguration remoteConfigs) {
    instance.remoteConfigs = remoteConfigs;
  }

  public static void injectSharedPreferencesManager(SplashActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectUserPreferencesManager(SplashActivity instance,
      UserPreferencesManager userPreferencesManager) {
    instance.userPreferencesManager = userPreferencesManager;
  }

  /**
   * Stores the Provider object itself, so the field's type is Provider<EnvironmentSelector>, not
   * EnvironmentSelector.
   */
  public static void injectEnvironmentSelector(SplashActivity instance,
      Provider<EnvironmentSelector> environmentSelector) {
    instance.environmentSelector = environmentSelector;
  }

  public static void injectGodoTracker(SplashActivity instance,
      Provider<GodoTracker> godoTracker) {
    instance.godoTracker = godoTracker;
  }

  /**
   * Named after the field it fills, walkthroughManagerProvider, which holds a Provider rather than
   * a WalkthroughManager.
   */
  public static void injectWalkthroughManagerProvider(SplashActivity instance,
      Provider<WalkthroughManager> walkthroughManagerProvider) {
    instance.walkthroughManagerProvider = walkthroughManagerProvider;
  }

  public static void injectMenuLoginWebRepo(SplashActivity instance,
      MenuLoginWebRepo menuLoginWebRepo) {
    instance.menuLoginWebRepo = menuLoginWebRepo;
  }

  public static void injectGetLaunchModeUseCase(SplashActivity instance,
      GetLaunchModeUseCase getLaunchModeUseCase) {
    instance.getLaunchModeUseCase = getLaunchModeUseCase;
  }

  public static void injectExternalOpener(SplashActivity instance,
      ExternalOpener externalOpener) {
    instance.externalOpener = externalOpener;
  }
}

/*
 * Fills the fields of a WalkthroughActivity from five providers stored at construction.
 * injectMembers resolves every provider with get() during the call. It hands the first three
 * values to BaseActivity_MembersInjector for the inherited fields. It then sets walkthroughManager
 * and menuLoginWebRepo through the static setters. Unlike the splash injector, the walkthrough
 * manager is stored here as an instance rather than as a Provider.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.BaseActivity_MembersInjector;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebRepo;
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughActivity_MembersInjector implements MembersInjector<WalkthroughActivity> {
  private final Provider<GodoTracker> trackersProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<WalkthroughManager> walkthroughManagerProvider;

  private final Provider<MenuLoginWebRepo> menuLoginWebRepoProvider;

  /**
   * Only stores the providers; resolution happens later, in injectMembers.
   */
  public WalkthroughActivity_MembersInjector(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<WalkthroughManager> walkthroughManagerProvider,
      Provider<MenuLoginWebRepo> menuLoginWebRepoProvider) {
    this.trackersProvider = trackersProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.walkthroughManagerProvider = walkthroughManagerProvider;
    this.menuLoginWebRepoProvider = menuLoginWebRepoProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<WalkthroughActivity> create(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<WalkthroughManager> walkthroughManagerProvider,
      Provider<MenuLoginWebRepo> menuLoginWebRepoProvider) {
    return new WalkthroughActivity_MembersInjector(trackersProvider, environmentHolderProvider, remoteConfigurationProvider, walkthroughManagerProvider, menuLoginWebRepoProvider);
  }

  @Override
  public void injectMembers(WalkthroughActivity instance) {
    // The inherited fields are set first, through the base class injector, and the activity's own
    // two fields after them.
    BaseActivity_MembersInjector.injectTrackers(instance, trackersProvider.get());
    BaseActivity_MembersInjector.injectEnvironmentHolder(instance, environmentHolderProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    // Resolved eagerly, so any failure in obtaining a WalkthroughManager surfaces during injection
    // rather than on first use.
    injectWalkthroughManager(instance, walkthroughManagerProvider.get());
    injectMenuLoginWebRepo(instance, menuLoginWebRepoProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so it can also set or replace the manager on an
   * existing activity without building an injector.
   */
  public static void injectWalkthroughManager(WalkthroughActivity instance,
      WalkthroughManager walkthroughManager) {
    instance.walkthroughManager = walkthroughManager;
  }

  /**
   * Same pattern as the setter above, for the menuLoginWebRepo field.
   */
  public static void injectMenuLoginWebRepo(WalkthroughActivity instance,
      MenuLoginWebRepo menuLoginWebRepo) {
    instance.menuLoginWebRepo = menuLoginWebRepo;
  }
}

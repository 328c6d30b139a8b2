/*
 * Fills a MenuLoginActivity's injected fields from six providers. injectMembers takes one value
 * from each provider in turn. The three base fields go through BaseActivity's injector, then
 * appTracker, userLogoutDelegate and menuLoginRepo are set through the static setters below. Two
 * of the providers have type GodoTracker. Only their position in the argument list tells them
 * apart, so the base trackers field and appTracker depend on the two being passed in the right
 * order.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.BaseActivity_MembersInjector;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuLoginActivity_MembersInjector implements MembersInjector<MenuLoginActivity> {
  private final Provider<GodoTracker> trackersProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  /**
   * A second GodoTracker provider, separate from trackersProvider; it supplies appTracker, not the
   * base trackers field.
   */
  private final Provider<GodoTracker> appTrackerProvider;

  private final Provider<UserLogoutDelegate> userLogoutDelegateProvider;

  private final Provider<MenuLoginWebRepo> menuLoginRepoProvider;

  /**
   * The two GodoTracker parameters share a type, so swapping them compiles but swaps which field
   * each one fills.
   */
  public MenuLoginActivity_MembersInjector(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GodoTracker> appTrackerProvider,
      Provider<UserLogoutDelegate> userLogoutDelegateProvider,
      Provider<MenuLoginWebRepo> menuLoginRepoProvider) {
    this.trackersProvider = trackersProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.userLogoutDelegateProvider = userLogoutDelegateProvider;
    this.menuLoginRepoProvider = menuLoginRepoProvider;
  }

  public static MembersInjector<MenuLoginActivity> create(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GodoTracker> appTrackerProvider,
      Provider<UserLogoutDelegate> userLogoutDelegateProvider,
      Provider<MenuLoginWebRepo> menuLoginRepoProvider) {
    return new MenuLoginActivity_MembersInjector(trackersProvider, environmentHolderProvider, remoteConfigurationProvider, appTrackerProvider, userLogoutDelegateProvider, menuLoginRepoProvider);
  }

  /**
   * The base fields are set first, then the three subclass fields. trackersProvider.get() and
   * appTrackerProvider.get() are separate calls, so the two tracker fields are filled
   * independently.
   */
  @Override
  public void injectMembers(MenuLoginActivity instance) {
    BaseActivity_MembersInjector.injectTrackers(instance, trackersProvider.get());
    BaseActivity_MembersInjector.injectEnvironmentHolder(instance, environmentHolderProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectAppTracker(instance, appTrackerProvider.get());
    injectUserLogoutDelegate(instance, userLogoutDelegateProvider.get());
    injectMenuLoginRepo(instance, menuLoginRepoProvider.get());
  }

  public static void injectAppTracker(MenuLoginActivity instance, GodoTracker appTracker) {
    instance.appTracker = appTracker;
  }

  /**
   * A direct field write with no null check; the delegate is usable only after injectMembers has
   * run.
   */
  public static void injectUserLogoutDelegate(MenuLoginActivity instance,
      UserLogoutDelegate userLogoutDelegate) {
    instance.userLogoutDelegate = userLogoutDelegate;
  }

  /**
   * Stores the repository in menuLoginRepo, the field read by the activity's own code.
   */
  public static void injectMenuLoginRepo(MenuLoginActivity instance,
      MenuLoginWebRepo menuLoginRepo) {
    instance.menuLoginRepo = menuLoginRepo;
  }
}

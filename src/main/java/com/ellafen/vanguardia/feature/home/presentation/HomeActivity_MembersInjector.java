/*
 * Fills the injectable fields of a HomeActivity. injectMembers() first sets the three fields
 * inherited from BaseActivity through BaseActivity_MembersInjector, then sets the activity's own
 * inAppUpdater field. Each provider is resolved once per call.
 */
package com.ellafen.vanguardia.feature.home.presentation;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.BaseActivity_MembersInjector;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<GodoTracker> trackersProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<InAppUpdater> inAppUpdaterProvider;

  public HomeActivity_MembersInjector(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<InAppUpdater> inAppUpdaterProvider) {
    this.trackersProvider = trackersProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.inAppUpdaterProvider = inAppUpdaterProvider;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order as the fields they
   * fill.
   */
  public static MembersInjector<HomeActivity> create(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<InAppUpdater> inAppUpdaterProvider) {
    return new HomeActivity_MembersInjector(trackersProvider, environmentHolderProvider, remoteConfigurationProvider, inAppUpdaterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class fields are set before the subclass field. Each assignment runs in sequence,
    // so if a provider throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectTrackers(instance, trackersProvider.get());
    BaseActivity_MembersInjector.injectEnvironmentHolder(instance, environmentHolderProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectInAppUpdater(instance, inAppUpdaterProvider.get());
  }

  /**
   * Writes straight to the field, so inAppUpdater must be visible within this package. It can also
   * be called on its own to set just this one field.
   */
  public static void injectInAppUpdater(HomeActivity instance, InAppUpdater inAppUpdater) {
    instance.inAppUpdater = inAppUpdater;
  }
}

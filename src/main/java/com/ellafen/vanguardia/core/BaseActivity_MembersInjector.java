/*
 * Fills a BaseActivity's environment holder, remote configuration and tracker fields from three
 * providers. injectMembers calls get() on each provider at injection time, so whether the activity
 * receives a shared or a new object depends on each binding's scope. The static setters let other
 * code inject a single field on its own.
 */
package com.ellafen.vanguardia.core;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<GodoTracker> trackersProvider;

  public BaseActivity_MembersInjector(Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GodoTracker> trackersProvider) {
    this.environmentHolderProvider = environmentHolderProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.trackersProvider = trackersProvider;
  }

  /**
   * Only wraps the three providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GodoTracker> trackersProvider) {
    return new BaseActivity_MembersInjector(environmentHolderProvider, remoteConfigurationProvider, trackersProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Order is environment holder, then remote configuration, then trackers; if a provider throws,
    // the later fields stay unset.
    injectEnvironmentHolder(instance, environmentHolderProvider.get());
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectTrackers(instance, trackersProvider.get());
  }

  public static void injectEnvironmentHolder(BaseActivity instance,
      EnvironmentHolder environmentHolder) {
    instance.environmentHolder = environmentHolder;
  }

  public static void injectRemoteConfiguration(BaseActivity instance,
      RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }

  /**
   * Writes the field directly, so BaseActivity.trackers must not be private for this to compile.
   */
  public static void injectTrackers(BaseActivity instance, GodoTracker trackers) {
    instance.trackers = trackers;
  }
}

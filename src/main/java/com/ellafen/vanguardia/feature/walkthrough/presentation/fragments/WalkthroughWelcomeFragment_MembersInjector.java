/*
 * Sets a WalkthroughWelcomeFragment's tracker, remote configuration and environment holder as a
 * Dagger MembersInjector. The constructor or create stores three providers. injectMembers asks
 * each one for a value with get() and passes it to a static setter that assigns the matching
 * fragment field. Nothing is cached here, so two fragments receive different objects whenever the
 * providers return new ones.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughWelcomeFragment_MembersInjector implements MembersInjector<WalkthroughWelcomeFragment> {
  private final Provider<GodoTracker> trackerProvider;

  private final Provider<RemoteConfiguration> remoteConfigProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  public WalkthroughWelcomeFragment_MembersInjector(Provider<GodoTracker> trackerProvider,
      Provider<RemoteConfiguration> remoteConfigProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    this.trackerProvider = trackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.environmentHolderProvider = environmentHolderProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the MembersInjector
   * interface type.
   */
  public static MembersInjector<WalkthroughWelcomeFragment> create(
      Provider<GodoTracker> trackerProvider, Provider<RemoteConfiguration> remoteConfigProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    return new WalkthroughWelcomeFragment_MembersInjector(trackerProvider, remoteConfigProvider, environmentHolderProvider);
  }

  @Override
  public void injectMembers(WalkthroughWelcomeFragment instance) {
    // The setters assign values as given, so a null from any provider ends up in the fragment
    // field.
    injectTracker(instance, trackerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectEnvironmentHolder(instance, environmentHolderProvider.get());
  }

  public static void injectTracker(WalkthroughWelcomeFragment instance, GodoTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectRemoteConfig(WalkthroughWelcomeFragment instance,
      RemoteConfiguration remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectEnvironmentHolder(WalkthroughWelcomeFragment instance,
      EnvironmentHolder environmentHolder) {
    instance.environmentHolder = environmentHolder;
  }
}

/*
 * Supplies a WalkthroughNewFragment with a WalkthroughManager and a GodoTracker through Dagger's
 * MembersInjector contract. Both providers are stored at construction. injectMembers calls get()
 * on each and hands the value to a static setter that assigns the fragment field directly.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughNewFragment_MembersInjector implements MembersInjector<WalkthroughNewFragment> {
  private final Provider<WalkthroughManager> walkthroughManagerProvider;

  /**
   * The setter stores the single GodoTracker from this provider in the fragment field named
   * trackers.
   */
  private final Provider<GodoTracker> trackersProvider;

  public WalkthroughNewFragment_MembersInjector(
      Provider<WalkthroughManager> walkthroughManagerProvider,
      Provider<GodoTracker> trackersProvider) {
    this.walkthroughManagerProvider = walkthroughManagerProvider;
    this.trackersProvider = trackersProvider;
  }

  public static MembersInjector<WalkthroughNewFragment> create(
      Provider<WalkthroughManager> walkthroughManagerProvider,
      Provider<GodoTracker> trackersProvider) {
    return new WalkthroughNewFragment_MembersInjector(walkthroughManagerProvider, trackersProvider);
  }

  @Override
  public void injectMembers(WalkthroughNewFragment instance) {
    // Both values are fetched on every injectMembers call rather than held by this injector.
    injectWalkthroughManager(instance, walkthroughManagerProvider.get());
    injectTrackers(instance, trackersProvider.get());
  }

  public static void injectWalkthroughManager(WalkthroughNewFragment instance,
      WalkthroughManager walkthroughManager) {
    instance.walkthroughManager = walkthroughManager;
  }

  public static void injectTrackers(WalkthroughNewFragment instance, GodoTracker trackers) {
    instance.trackers = trackers;
  }
}

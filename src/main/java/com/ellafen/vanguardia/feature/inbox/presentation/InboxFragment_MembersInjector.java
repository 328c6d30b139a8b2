/*
 * Fills the trackers and externalOpener fields of an InboxFragment that already exists. The fields
 * are assigned directly, so they must stay visible to this package. injectMembers resolves both
 * providers at the moment of injection, tracker first.
 */
package com.ellafen.vanguardia.feature.inbox.presentation;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.util.ExternalOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<GodoTracker> trackersProvider;

  private final Provider<ExternalOpener> externalOpenerProvider;

  public InboxFragment_MembersInjector(Provider<GodoTracker> trackersProvider,
      Provider<ExternalOpener> externalOpenerProvider) {
    this.trackersProvider = trackersProvider;
    this.externalOpenerProvider = externalOpenerProvider;
  }

  public static MembersInjector<InboxFragment> create(Provider<GodoTracker> trackersProvider,
      Provider<ExternalOpener> externalOpenerProvider) {
    return new InboxFragment_MembersInjector(trackersProvider, externalOpenerProvider);
  }

  /**
   * Resolution happens on every call, so injecting two fragments asks each provider twice.
   */
  @Override
  public void injectMembers(InboxFragment instance) {
    injectTrackers(instance, trackersProvider.get());
    injectExternalOpener(instance, externalOpenerProvider.get());
  }

  /**
   * Static, so a caller can set one field with a known value without holding an injector.
   */
  public static void injectTrackers(InboxFragment instance, GodoTracker trackers) {
    instance.trackers = trackers;
  }

  public static void injectExternalOpener(InboxFragment instance, ExternalOpener externalOpener) {
    instance.externalOpener = externalOpener;
  }
}

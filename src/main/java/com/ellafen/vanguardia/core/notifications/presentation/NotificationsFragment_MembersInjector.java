/*
 * Injects the analytics tracker into an existing NotificationsFragment by assigning its appTracker
 * field directly, using a value fetched from the provider.
 */
package com.ellafen.vanguardia.core.notifications.presentation;

import com.ellafen.common.analytic.GodoTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<GodoTracker> appTrackerProvider;

  public NotificationsFragment_MembersInjector(Provider<GodoTracker> appTrackerProvider) {
    this.appTrackerProvider = appTrackerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<GodoTracker> appTrackerProvider) {
    return new NotificationsFragment_MembersInjector(appTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The provider is queried on every injection, so each fragment receives whatever instance the
    // binding yields at that time.
    injectAppTracker(instance, appTrackerProvider.get());
  }

  public static void injectAppTracker(NotificationsFragment instance, GodoTracker appTracker) {
    // Assigning the field directly requires appTracker to be visible from this package, so it
    // cannot be private.
    instance.appTracker = appTracker;
  }
}

/*
 * Merges a set of GodoTracker instances into the single tracker that Dagger injects. get()
 * resolves the whole set from its provider and passes it to the module's shared INSTANCE, which
 * decides how the trackers combine. A null result throws NullPointerException.
 */
package com.ellafen.vanguardia.di.analytic;

import com.ellafen.common.analytic.GodoTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppAnalyticsModule_ProvideGodoTrackerFactory implements Factory<GodoTracker> {
  private final Provider<Set<GodoTracker>> variantTrackersProvider;

  public AppAnalyticsModule_ProvideGodoTrackerFactory(
      Provider<Set<GodoTracker>> variantTrackersProvider) {
    this.variantTrackersProvider = variantTrackersProvider;
  }

  @Override
  public GodoTracker get() {
    return provideGodoTracker(variantTrackersProvider.get());
  }

  public static AppAnalyticsModule_ProvideGodoTrackerFactory create(
      Provider<Set<GodoTracker>> variantTrackersProvider) {
    return new AppAnalyticsModule_ProvideGodoTrackerFactory(variantTrackersProvider);
  }

  /**
   * An empty set is passed through as is; this method adds no check beyond the null test on the
   * result.
   */
  public static GodoTracker provideGodoTracker(Set<GodoTracker> variantTrackers) {
    return Preconditions.checkNotNullFromProvides(AppAnalyticsModule.INSTANCE.provideGodoTracker(variantTrackers));
  }
}

/*
 * Gives Dagger a GodoTracker from the module's debug tracker method. get() calls the module every
 * time and throws NullPointerException on a null tracker.
 */
package com.ellafen.vanguardia.di.analytic;

import com.ellafen.common.analytic.GodoTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideDebugTrackerFactory implements Factory<GodoTracker> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideDebugTrackerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public GodoTracker get() {
    return provideDebugTracker(module);
  }

  /**
   * Takes the module instance that owns the tracker method; there are no other inputs.
   */
  public static AnalyticsModule_ProvideDebugTrackerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideDebugTrackerFactory(module);
  }

  public static GodoTracker provideDebugTracker(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugTracker());
  }
}

/*
 * Provides a GodoTracker built from an Android Context by the variant analytics module instance.
 * Each get() resolves the context provider and calls the module afresh, so this class itself
 * shares no tracker between calls.
 */
package com.ellafen.vanguardia.di.analytic;

import android.content.Context;

import com.ellafen.common.analytic.GodoTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantAnalyticsModule_ProvideAppTrackersFactory implements Factory<GodoTracker> {
  private final VariantAnalyticsModule module;

  private final Provider<Context> contextProvider;

  public VariantAnalyticsModule_ProvideAppTrackersFactory(VariantAnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GodoTracker get() {
    return provideAppTrackers(module, contextProvider.get());
  }

  public static VariantAnalyticsModule_ProvideAppTrackersFactory create(
      VariantAnalyticsModule module, Provider<Context> contextProvider) {
    return new VariantAnalyticsModule_ProvideAppTrackersFactory(module, contextProvider);
  }

  /**
   * Static path for an existing Context; NullPointerException follows if the module yields null
   * instead of a tracker.
   */
  public static GodoTracker provideAppTrackers(VariantAnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppTrackers(context));
  }
}

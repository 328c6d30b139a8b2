/*
 * Builds a GodoTracker from an Android Context and the UserPreferencesManager through the
 * analytics module instance. get() resolves the context provider before the preferences provider
 * and passes both on. This class keeps only the module and the two providers, so every call yields
 * whatever the module returns for those inputs. A null tracker ends in NullPointerException.
 */
package com.ellafen.vanguardia.di.analytic;

import android.content.Context;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<GodoTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesManager> userPreferencesManagerProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<UserPreferencesManager> userPreferencesManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferencesManagerProvider = userPreferencesManagerProvider;
  }

  @Override
  public GodoTracker get() {
    return provideFirebaseAnalytics(module, contextProvider.get(), userPreferencesManagerProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<UserPreferencesManager> userPreferencesManagerProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module, contextProvider, userPreferencesManagerProvider);
  }

  /**
   * Callers that already have both inputs can use this static method and bypass the providers; the
   * same null check applies.
   */
  public static GodoTracker provideFirebaseAnalytics(AnalyticsModule instance, Context context,
      UserPreferencesManager userPreferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context, userPreferencesManager));
  }
}

/*
 * Supplies ArticleEventsProcessorImpl objects to Dagger. Each get() resolves the GodoTracker
 * provider and passes the tracker through newInstance to the constructor, so every call yields a
 * new processor.
 */
package com.ellafen.vanguardia.feature.articles.presentation;

import com.ellafen.common.analytic.GodoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleEventsProcessorImpl_Factory implements Factory<ArticleEventsProcessorImpl> {
  private final Provider<GodoTracker> appTrackerProvider;

  public ArticleEventsProcessorImpl_Factory(Provider<GodoTracker> appTrackerProvider) {
    this.appTrackerProvider = appTrackerProvider;
  }

  @Override
  public ArticleEventsProcessorImpl get() {
    // The tracker is fetched on every call, not once when the factory is created.
    return newInstance(appTrackerProvider.get());
  }

  public static ArticleEventsProcessorImpl_Factory create(
      Provider<GodoTracker> appTrackerProvider) {
    return new ArticleEventsProcessorImpl_Factory(appTrackerProvider);
  }

  public static ArticleEventsProcessorImpl newInstance(GodoTracker appTracker) {
    return new ArticleEventsProcessorImpl(appTracker);
  }
}

/*
 * Dagger Factory that builds an ArticleViewModelsFactory from the application Context and an
 * ArticleEventsProcessor. get() resolves both providers and constructs a new instance each time.
 * create() wraps the providers for the component, and newInstance() builds directly from ready
 * values.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel;

import android.content.Context;

import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewModelsFactory_Factory implements Factory<ArticleViewModelsFactory> {
  /**
   * Supplies the context the component binds for the application, not any single activity.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ArticleEventsProcessor> eventProcessorProvider;

  public ArticleViewModelsFactory_Factory(Provider<Context> appContextProvider,
      Provider<ArticleEventsProcessor> eventProcessorProvider) {
    this.appContextProvider = appContextProvider;
    this.eventProcessorProvider = eventProcessorProvider;
  }

  @Override
  public ArticleViewModelsFactory get() {
    // Providers are resolved lazily, here and not in the constructor, so nothing is built until
    // the factory is first used.
    return newInstance(appContextProvider.get(), eventProcessorProvider.get());
  }

  public static ArticleViewModelsFactory_Factory create(Provider<Context> appContextProvider,
      Provider<ArticleEventsProcessor> eventProcessorProvider) {
    return new ArticleViewModelsFactory_Factory(appContextProvider, eventProcessorProvider);
  }

  public static ArticleViewModelsFactory newInstance(Context appContext,
      ArticleEventsProcessor eventProcessor) {
    return new ArticleViewModelsFactory(appContext, eventProcessor);
  }
}

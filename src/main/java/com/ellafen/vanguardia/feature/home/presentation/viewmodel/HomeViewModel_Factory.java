/*
 * Builds HomeViewModel objects for dependency injection. The constructor only stores five
 * providers. Each get() call resolves them in parameter order and hands the results to
 * newInstance. The static create method wraps the same five providers, and newInstance can be
 * called directly with ready-made values to build a view model without any provider.
 */
package com.ellafen.vanguardia.feature.home.presentation.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.util.ExternalOpener;
import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTabFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeTabFactory> tabsFactoryProvider;

  private final Provider<GodoTracker> appTrackerProvider;

  private final Provider<ExternalOpener> externalOpenerProvider;

  public HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeTabFactory> tabsFactoryProvider, Provider<GodoTracker> appTrackerProvider,
      Provider<ExternalOpener> externalOpenerProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tabsFactoryProvider = tabsFactoryProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.externalOpenerProvider = externalOpenerProvider;
  }

  /**
   * Resolves the providers left to right, context first and external opener last. If one provider
   * throws, the later ones are not asked and no view model is built.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), tabsFactoryProvider.get(), appTrackerProvider.get(), externalOpenerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeTabFactory> tabsFactoryProvider, Provider<GodoTracker> appTrackerProvider,
      Provider<ExternalOpener> externalOpenerProvider) {
    return new HomeViewModel_Factory(contextProvider, savedStateHandleProvider, tabsFactoryProvider, appTrackerProvider, externalOpenerProvider);
  }

  /**
   * Always constructs a fresh HomeViewModel and keeps no cache, so two calls give two distinct
   * objects.
   */
  public static HomeViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      HomeTabFactory tabsFactory, GodoTracker appTracker, ExternalOpener externalOpener) {
    return new HomeViewModel(context, savedStateHandle, tabsFactory, appTracker, externalOpener);
  }
}

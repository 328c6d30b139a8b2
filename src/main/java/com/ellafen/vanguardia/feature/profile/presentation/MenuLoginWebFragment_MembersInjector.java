/*
 * Fills a MenuLoginWebFragment's trackers and jsWebProcessor fields. injectMembers takes one value
 * from each stored provider and writes it through the static setters, which the component can also
 * call directly. No BaseActivity injector is involved, so the fragment receives only these two
 * fields.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.feature.articles.presentation.detail.JsWebProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuLoginWebFragment_MembersInjector implements MembersInjector<MenuLoginWebFragment> {
  private final Provider<GodoTracker> trackersProvider;

  private final Provider<JsWebProcessor> jsWebProcessorProvider;

  public MenuLoginWebFragment_MembersInjector(Provider<GodoTracker> trackersProvider,
      Provider<JsWebProcessor> jsWebProcessorProvider) {
    this.trackersProvider = trackersProvider;
    this.jsWebProcessorProvider = jsWebProcessorProvider;
  }

  public static MembersInjector<MenuLoginWebFragment> create(
      Provider<GodoTracker> trackersProvider, Provider<JsWebProcessor> jsWebProcessorProvider) {
    return new MenuLoginWebFragment_MembersInjector(trackersProvider, jsWebProcessorProvider);
  }

  /**
   * trackers is set before jsWebProcessor. Each provider is resolved once per injection, so a
   * fragment that is recreated gets fresh values from any unscoped binding.
   */
  @Override
  public void injectMembers(MenuLoginWebFragment instance) {
    injectTrackers(instance, trackersProvider.get());
    injectJsWebProcessor(instance, jsWebProcessorProvider.get());
  }

  /**
   * Writes the value directly into the fragment's field; a null argument is stored as is.
   */
  public static void injectTrackers(MenuLoginWebFragment instance, GodoTracker trackers) {
    instance.trackers = trackers;
  }

  public static void injectJsWebProcessor(MenuLoginWebFragment instance,
      JsWebProcessor jsWebProcessor) {
    instance.jsWebProcessor = jsWebProcessor;
  }
}

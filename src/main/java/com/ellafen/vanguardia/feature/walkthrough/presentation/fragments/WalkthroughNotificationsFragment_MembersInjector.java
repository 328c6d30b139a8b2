/*
 * Injects a WalkthroughNotificationsFragment with remote configuration, a tracker, a threading
 * model and access to a SharedPreferencesManager via Dagger's MembersInjector. The providers are
 * stored at construction. injectMembers resolves three of them with get() and writes the values
 * into fragment fields through static setters. The fourth, sharedPrefsProvider, is handed over as
 * the Provider object itself, so no SharedPreferencesManager is requested during injection and the
 * fragment decides when to ask for one.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.unclassified.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughNotificationsFragment_MembersInjector implements MembersInjector<WalkthroughNotificationsFragment> {
  private final Provider<RemoteConfiguration> remoteCofigProvider;

  private final Provider<GodoTracker> trackerProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  /**
   * This injector never calls get() on this provider; it only passes the provider object on to the
   * fragment.
   */
  private final Provider<SharedPreferencesManager> sharedPrefsProvider;

  public WalkthroughNotificationsFragment_MembersInjector(
      Provider<RemoteConfiguration> remoteCofigProvider, Provider<GodoTracker> trackerProvider,
      Provider<ThreadingModel> threadingModelProvider,
      Provider<SharedPreferencesManager> sharedPrefsProvider) {
    this.remoteCofigProvider = remoteCofigProvider;
    this.trackerProvider = trackerProvider;
    this.threadingModelProvider = threadingModelProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<WalkthroughNotificationsFragment> create(
      Provider<RemoteConfiguration> remoteCofigProvider, Provider<GodoTracker> trackerProvider,
      Provider<ThreadingModel> threadingModelProvider,
      Provider<SharedPreferencesManager> sharedPrefsProvider) {
    return new WalkthroughNotificationsFragment_MembersInjector(remoteCofigProvider, trackerProvider, threadingModelProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(WalkthroughNotificationsFragment instance) {
    injectRemoteCofig(instance, remoteCofigProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectThreadingModel(instance, threadingModelProvider.get());
    // Passes the provider instead of calling get(). Each later get() made by the fragment
    // therefore goes back to this same provider.
    injectSharedPrefsProvider(instance, sharedPrefsProvider);
  }

  public static void injectRemoteCofig(WalkthroughNotificationsFragment instance,
      RemoteConfiguration remoteCofig) {
    instance.remoteCofig = remoteCofig;
  }

  public static void injectTracker(WalkthroughNotificationsFragment instance, GodoTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectThreadingModel(WalkthroughNotificationsFragment instance,
      ThreadingModel threadingModel) {
    instance.threadingModel = threadingModel;
  }

  /**
   * Unlike the other setters, this one takes a Provider and stores it in the fragment field
   * sharedPrefsProvider.
   */
  public static void injectSharedPrefsProvider(WalkthroughNotificationsFragment instance,
      Provider<SharedPreferencesManager> sharedPrefsProvider) {
    instance.sharedPrefsProvider = sharedPrefsProvider;
  }
}

/*
 * Creates a SharedPreferencesManager from a Context taken from the injected provider. Each get()
 * asks the provider for a context and builds a new manager, with no caching here. Unlike the
 * holder-based factories, create() returns a new factory on every call. newInstance() allows
 * direct building without a provider.
 */
package com.ellafen.vanguardia.unclassified;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPreferencesManager_Factory implements Factory<SharedPreferencesManager> {
  private final Provider<Context> appContextProvider;

  public SharedPreferencesManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return newInstance(appContextProvider.get());
  }

  public static SharedPreferencesManager_Factory create(Provider<Context> appContextProvider) {
    return new SharedPreferencesManager_Factory(appContextProvider);
  }

  public static SharedPreferencesManager newInstance(Context appContext) {
    return new SharedPreferencesManager(appContext);
  }
}

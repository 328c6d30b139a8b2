/*
 * Dagger factory that builds a ComscoreInitializer from an application Context. get() pulls the
 * Context from its provider on each call and hands it to newInstance, so every call constructs a
 * new ComscoreInitializer.
 */
package com.ellafen.vanguardia.init;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComscoreInitializer_Factory implements Factory<ComscoreInitializer> {
  private final Provider<Context> appContextProvider;

  public ComscoreInitializer_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ComscoreInitializer get() {
    return newInstance(appContextProvider.get());
  }

  public static ComscoreInitializer_Factory create(Provider<Context> appContextProvider) {
    return new ComscoreInitializer_Factory(appContextProvider);
  }

  public static ComscoreInitializer newInstance(Context appContext) {
    return new ComscoreInitializer(appContext);
  }
}

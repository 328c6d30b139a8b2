/*
 * Puts one AppInitializerCore from the provider into App's initializer field; injectInitializer
 * does the same assignment with an instance the caller supplies.
 */
package com.ellafen.vanguardia;

import com.ellafen.common.init.AppInitializerCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AppInitializerCore> initializerProvider;

  public App_MembersInjector(Provider<AppInitializerCore> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  public static MembersInjector<App> create(Provider<AppInitializerCore> initializerProvider) {
    return new App_MembersInjector(initializerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectInitializer(instance, initializerProvider.get());
  }

  public static void injectInitializer(App instance, AppInitializerCore initializer) {
    // A direct field write, so initializer must stay visible within the package.
    instance.initializer = initializer;
  }
}

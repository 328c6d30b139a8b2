/*
 * Builds AppInitializerCore instances for Dagger from three providers: the keyed map of
 * initializer providers, the EnvironmentSynchroProvider provider and the ThreadingModel provider.
 * get() resolves only the map at call time and hands the other two providers over unresolved, so
 * AppInitializerCore decides when those objects are obtained. create() wraps the providers for a
 * component, while newInstance() takes an already resolved map.
 */
package com.ellafen.common.init;

import com.ellafen.common.threading.ThreadingModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AppInitializerCore_Factory implements Factory<AppInitializerCore> {
  /**
   * Keys carry a priority and an implementing class; values stay providers, leaving the creation
   * of each initializer to the core.
   */
  private final Provider<Map<InitializerKey, Provider<Initializer>>> initializersProvider;

  private final Provider<EnvironmentSynchroProvider> environmentHolderProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public AppInitializerCore_Factory(
      Provider<Map<InitializerKey, Provider<Initializer>>> initializersProvider,
      Provider<EnvironmentSynchroProvider> environmentHolderProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.initializersProvider = initializersProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public AppInitializerCore get() {
    // A new AppInitializerCore is constructed on every call; nothing here caches it.
    return newInstance(initializersProvider.get(), environmentHolderProvider, threadingModelProvider);
  }

  public static AppInitializerCore_Factory create(
      Provider<Map<InitializerKey, Provider<Initializer>>> initializersProvider,
      Provider<EnvironmentSynchroProvider> environmentHolderProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new AppInitializerCore_Factory(initializersProvider, environmentHolderProvider, threadingModelProvider);
  }

  public static AppInitializerCore newInstance(
      Map<InitializerKey, Provider<Initializer>> initializers,
      Provider<EnvironmentSynchroProvider> environmentHolderProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new AppInitializerCore(initializers, environmentHolderProvider, threadingModelProvider);
  }
}

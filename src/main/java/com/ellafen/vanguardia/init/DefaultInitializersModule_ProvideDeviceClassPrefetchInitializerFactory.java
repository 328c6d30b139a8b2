/*
 * Dagger factory that supplies the Initializer which DefaultInitializersModule builds for
 * device-class prefetching. Construction only stores the module and four providers. get() resolves
 * just the EnvironmentHolder eagerly and passes the threading, classifier and tracker providers
 * through unresolved, so the module method decides when or whether to fetch them. The static
 * create and provide methods let callers build the factory, or invoke the module method without
 * holding a factory instance.
 */
package com.ellafen.vanguardia.init;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.common.config.DeviceClassifier;
import com.ellafen.common.init.Initializer;
import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerFactory implements Factory<Initializer> {
  private final DefaultInitializersModule module;

  private final Provider<ThreadingModel> threadingModelProvider;

  private final Provider<DeviceClassifier> deviceClassifierProvider;

  private final Provider<GodoTracker> trackerProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  public DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerFactory(
      DefaultInitializersModule module, Provider<ThreadingModel> threadingModelProvider,
      Provider<DeviceClassifier> deviceClassifierProvider,
      Provider<GodoTracker> trackerProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    this.module = module;
    this.threadingModelProvider = threadingModelProvider;
    this.deviceClassifierProvider = deviceClassifierProvider;
    this.trackerProvider = trackerProvider;
    this.environmentHolderProvider = environmentHolderProvider;
  }

  @Override
  public Initializer get() {
    // Only environmentHolderProvider.get() is called here. The other three stay as Provider
    // objects, so their instances are not requested until the module's initializer asks for them.
    return provideDeviceClassPrefetchInitializer(module, threadingModelProvider, deviceClassifierProvider, trackerProvider, environmentHolderProvider.get());
  }

  public static DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerFactory create(
      DefaultInitializersModule module, Provider<ThreadingModel> threadingModelProvider,
      Provider<DeviceClassifier> deviceClassifierProvider,
      Provider<GodoTracker> trackerProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    return new DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerFactory(module, threadingModelProvider, deviceClassifierProvider, trackerProvider, environmentHolderProvider);
  }

  public static Initializer provideDeviceClassPrefetchInitializer(
      DefaultInitializersModule instance, Provider<ThreadingModel> threadingModelProvider,
      Provider<DeviceClassifier> deviceClassifierProvider,
      Provider<GodoTracker> trackerProvider, EnvironmentHolder environmentHolderProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null Initializer
    // never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceClassPrefetchInitializer(threadingModelProvider, deviceClassifierProvider, trackerProvider, environmentHolderProvider));
  }
}

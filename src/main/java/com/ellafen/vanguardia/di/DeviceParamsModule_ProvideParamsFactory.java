/*
 * Builds DeviceClassifierParameters for Dagger from the current RemoteConfiguration. get()
 * resolves the configuration provider on every call and delegates to the module instance given at
 * construction. Nothing is cached here, so each call reflects whatever configuration the provider
 * returns at that moment.
 */
package com.ellafen.vanguardia.di;

import com.ellafen.common.config.DeviceClassifierParameters;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceParamsModule_ProvideParamsFactory implements Factory<DeviceClassifierParameters> {
  private final DeviceParamsModule module;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public DeviceParamsModule_ProvideParamsFactory(DeviceParamsModule module,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    this.module = module;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public DeviceClassifierParameters get() {
    return provideParams(module, remoteConfigurationProvider.get());
  }

  public static DeviceParamsModule_ProvideParamsFactory create(DeviceParamsModule module,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return new DeviceParamsModule_ProvideParamsFactory(module, remoteConfigurationProvider);
  }

  /**
   * Fails with NullPointerException instead of passing a null parameter object into the graph.
   */
  public static DeviceClassifierParameters provideParams(DeviceParamsModule instance,
      RemoteConfiguration remoteConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideParams(remoteConfiguration));
  }
}

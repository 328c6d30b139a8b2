/*
 * Provides DeviceClassifierParameters backed by RemoteConfiguration. The method has no scope, so
 * it builds a new wrapper on every injection.
 */
package com.ellafen.vanguardia.di

import com.ellafen.common.config.DeviceClassifierParameters
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration

import dagger.Module
import dagger.Provides

@Module
class DeviceParamsModule {

  @Provides
  fun provideParams(remoteConfiguration: RemoteConfiguration): DeviceClassifierParameters {
    return remoteConfiguration.createDeviceClassifierParams()
  }

}

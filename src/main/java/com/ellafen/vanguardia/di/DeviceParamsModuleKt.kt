/*
 * Wraps a RemoteConfiguration in RemoteConfigAsClassifierParameters, which reads the classifier
 * settings from it on each call.
 */
@file:JvmName("DeviceParamsModuleKt")

package com.ellafen.vanguardia.di

import com.ellafen.common.config.DeviceClassifierParameters
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration

fun RemoteConfiguration.createDeviceClassifierParams(): DeviceClassifierParameters {
  return RemoteConfigAsClassifierParameters(this)
}

package com.ellafen.vanguardia.di

import com.ellafen.common.config.DeviceClassifier
import com.ellafen.common.config.DeviceClassifierParameters
import com.ellafen.common.config.DeviceOperationMode
import com.ellafen.vanguardia.core.config.domain.Overridable
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration

/**
 * This allows camouflaging the needs for the Device Capabilities checker with the remote configuration options we have
 */
internal class RemoteConfigAsClassifierParameters(
  private val remoteConfiguration: RemoteConfiguration
) : DeviceClassifierParameters {

  override suspend fun getOperationMode(): DeviceOperationMode {

    return when (val featureEnabledConfig = remoteConfiguration.isCheckDeviceCapabilitiesEnabled()) {
      is Overridable.Overridden -> {
        // We are ignoring the value from the remote config and returning the forced one, wrapped as a FixedResponse operation mode
        when (featureEnabledConfig.value) {
          // A forced true pins the device to Low, a forced false to High; both skip the real
          // check.
          true -> DeviceOperationMode.FixedResponse(DeviceClassifier.DeviceClass.Low)
          false -> DeviceOperationMode.FixedResponse(DeviceClassifier.DeviceClass.High)
        }
      }
      is Overridable.ServerValue -> {
        // A server value only switches the check on or off, leaving classification to the checker.
        when (featureEnabledConfig.value) {
          true -> DeviceOperationMode.EnabledCheck
          false -> DeviceOperationMode.DisabledCheck
        }
      }
    }
  }


  /**
   * Read on every access, so remote config changes are seen without recreating this object.
   */
  override val requiredApiLevelForWebViews: Int get() {
    return remoteConfiguration.minApiLevelForWebView()
  }
}

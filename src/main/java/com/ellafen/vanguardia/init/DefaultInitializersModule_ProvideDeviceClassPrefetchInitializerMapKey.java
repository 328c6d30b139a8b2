/*
 * Builds the map key for the device-class prefetch initializer by passing the integer 6 and
 * DeviceClassifierInitialization to InitializerKeyCreator.
 */
package com.ellafen.vanguardia.init;

import com.ellafen.common.init.InitializerKey;
import com.ellafen.common.init.InitializerKeyCreator;

public final class DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerMapKey {
  private DefaultInitializersModule_ProvideDeviceClassPrefetchInitializerMapKey() {
  }

  public static InitializerKey create() {
    return InitializerKeyCreator.createInitializerKey(
        6, DeviceClassifierInitialization.class);
  }
}

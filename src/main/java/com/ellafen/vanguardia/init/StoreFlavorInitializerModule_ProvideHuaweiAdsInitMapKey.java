/*
 * Creates the Huawei ads initializer's map key from the integer 5 and HuaweiAdsInitializer. The
 * notification key shares the integer 5 but pairs it with a different class.
 */
package com.ellafen.vanguardia.init;

import com.ellafen.common.init.InitializerKey;
import com.ellafen.common.init.InitializerKeyCreator;

public final class StoreFlavorInitializerModule_ProvideHuaweiAdsInitMapKey {
  private StoreFlavorInitializerModule_ProvideHuaweiAdsInitMapKey() {
  }

  public static InitializerKey create() {
    return InitializerKeyCreator.createInitializerKey(
        5, HuaweiAdsInitializer.class);
  }
}

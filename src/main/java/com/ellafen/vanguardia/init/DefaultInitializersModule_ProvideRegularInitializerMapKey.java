/*
 * Produces the regular initializer's map key by pairing the integer 1 with RegularInitializations
 * through InitializerKeyCreator.
 */
package com.ellafen.vanguardia.init;

import com.ellafen.common.init.InitializerKey;
import com.ellafen.common.init.InitializerKeyCreator;

public final class DefaultInitializersModule_ProvideRegularInitializerMapKey {
  private DefaultInitializersModule_ProvideRegularInitializerMapKey() {
  }

  public static InitializerKey create() {
    return InitializerKeyCreator.createInitializerKey(1, RegularInitializations.class);
  }
}

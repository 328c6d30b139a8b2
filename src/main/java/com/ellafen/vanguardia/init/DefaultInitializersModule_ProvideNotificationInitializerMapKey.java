/*
 * Creates the notification initializer's map key from the integer 5 and
 * NotificationsInitialization. The Huawei ads key uses the same integer with a different class.
 */
package com.ellafen.vanguardia.init;

import com.ellafen.common.init.InitializerKey;
import com.ellafen.common.init.InitializerKeyCreator;

public final class DefaultInitializersModule_ProvideNotificationInitializerMapKey {
  private DefaultInitializersModule_ProvideNotificationInitializerMapKey() {
  }

  public static InitializerKey create() {
    return InitializerKeyCreator.createInitializerKey(5, NotificationsInitialization.class);
  }
}

/*
 * Creates the map key for the remote-config prefetch initializer by pairing the integer 2 with
 * RemoteConfigPrefetchInitialization through InitializerKeyCreator.createInitializerKey.
 */
package com.ellafen.vanguardia.init;

import com.ellafen.common.init.InitializerKey;
import com.ellafen.common.init.InitializerKeyCreator;

public final class DefaultInitializersModule_ProvideRemoteConfigInitializatorMapKey {
  private DefaultInitializersModule_ProvideRemoteConfigInitializatorMapKey() {
  }

  public static InitializerKey create() {
    return InitializerKeyCreator.createInitializerKey(
        2, RemoteConfigPrefetchInitialization.class);
  }
}

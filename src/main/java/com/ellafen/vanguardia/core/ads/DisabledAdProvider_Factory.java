/*
 * Hands Dagger one shared factory object for DisabledAdProvider; get delegates to newInstance,
 * which builds a new provider on every call.
 */
package com.ellafen.vanguardia.core.ads;

import dagger.internal.Factory;

public final class DisabledAdProvider_Factory implements Factory<DisabledAdProvider> {
  @Override
  public DisabledAdProvider get() {
    return newInstance();
  }

  public static DisabledAdProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisabledAdProvider newInstance() {
    return new DisabledAdProvider();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DisabledAdProvider_Factory INSTANCE = new DisabledAdProvider_Factory();
  }
}

/*
 * Dagger factory for the Huawei ads Initializer, supplied by StoreFlavorInitializerModule rather
 * than the default module. get() resolves the Context and passes it to the module's
 * provideHuaweiAdsInit through the static helper, which rejects a null result.
 */
package com.ellafen.vanguardia.init;

import android.content.Context;

import com.ellafen.common.init.Initializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFlavorInitializerModule_ProvideHuaweiAdsInitFactory implements Factory<Initializer> {
  private final StoreFlavorInitializerModule module;

  private final Provider<Context> contextProvider;

  public StoreFlavorInitializerModule_ProvideHuaweiAdsInitFactory(
      StoreFlavorInitializerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Initializer get() {
    // The Context provider is resolved on each get(), before the module method runs.
    return provideHuaweiAdsInit(module, contextProvider.get());
  }

  public static StoreFlavorInitializerModule_ProvideHuaweiAdsInitFactory create(
      StoreFlavorInitializerModule module, Provider<Context> contextProvider) {
    return new StoreFlavorInitializerModule_ProvideHuaweiAdsInitFactory(module, contextProvider);
  }

  public static Initializer provideHuaweiAdsInit(StoreFlavorInitializerModule instance,
      Context contextProvider) {
    // An exception is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHuaweiAdsInit(contextProvider));
  }
}

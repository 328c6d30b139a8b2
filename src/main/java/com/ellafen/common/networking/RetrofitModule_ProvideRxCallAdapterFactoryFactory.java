/*
 * Supplies the CallAdapter.Factory from RetrofitModule.INSTANCE.provideRxCallAdapterFactory, which
 * takes no inputs.
 */
package com.ellafen.common.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class RetrofitModule_ProvideRxCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  @Override
  public CallAdapter.Factory get() {
    return provideRxCallAdapterFactory();
  }

  /**
   * With no dependencies, every create() returns one shared factory object.
   */
  public static RetrofitModule_ProvideRxCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallAdapter.Factory provideRxCallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRxCallAdapterFactory());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, giving lazy, once-only creation
   * backed by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideRxCallAdapterFactoryFactory INSTANCE = new RetrofitModule_ProvideRxCallAdapterFactoryFactory();
  }
}

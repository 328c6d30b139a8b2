/*
 * Builds HuaweiAdProvider objects for Dagger from two providers, an application Context and a
 * ThreadingModel. create only stores the providers; get resolves both, the Context first, and
 * passes them to newInstance, which calls the constructor.
 */
package com.ellafen.vanguardia.core.ads;

import android.content.Context;

import com.ellafen.common.threading.ThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuaweiAdProvider_Factory implements Factory<HuaweiAdProvider> {
  private final Provider<Context> appContextProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public HuaweiAdProvider_Factory(Provider<Context> appContextProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.appContextProvider = appContextProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public HuaweiAdProvider get() {
    // Both providers are asked again on each call, so whether the Context and ThreadingModel are
    // shared between results depends on those providers.
    return newInstance(appContextProvider.get(), threadingModelProvider.get());
  }

  public static HuaweiAdProvider_Factory create(Provider<Context> appContextProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new HuaweiAdProvider_Factory(appContextProvider, threadingModelProvider);
  }

  public static HuaweiAdProvider newInstance(Context appContext, ThreadingModel threadingModel) {
    return new HuaweiAdProvider(appContext, threadingModel);
  }
}

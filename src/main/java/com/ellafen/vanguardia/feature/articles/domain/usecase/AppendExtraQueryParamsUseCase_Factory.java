/*
 * Supplies AppendExtraQueryParamsUseCase objects to Dagger by pairing a remote configuration
 * provider with a threading model provider. create stores the two providers. get() resolves both
 * on every call and hands them to newInstance, which calls the use case constructor, so each get()
 * builds a fresh use case.
 */
package com.ellafen.vanguardia.feature.articles.domain.usecase;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppendExtraQueryParamsUseCase_Factory implements Factory<AppendExtraQueryParamsUseCase> {
  private final Provider<RemoteConfiguration> remoteConfProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public AppendExtraQueryParamsUseCase_Factory(Provider<RemoteConfiguration> remoteConfProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.remoteConfProvider = remoteConfProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public AppendExtraQueryParamsUseCase get() {
    // Both providers are resolved on every call, remote configuration first and then the threading
    // model, matching the constructor's argument order.
    return newInstance(remoteConfProvider.get(), threadingModelProvider.get());
  }

  public static AppendExtraQueryParamsUseCase_Factory create(
      Provider<RemoteConfiguration> remoteConfProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new AppendExtraQueryParamsUseCase_Factory(remoteConfProvider, threadingModelProvider);
  }

  public static AppendExtraQueryParamsUseCase newInstance(RemoteConfiguration remoteConf,
      ThreadingModel threadingModel) {
    return new AppendExtraQueryParamsUseCase(remoteConf, threadingModel);
  }
}

/*
 * Supplies GetLaunchModeUseCase objects to Dagger. create only stores the remote configuration and
 * threading model providers. Each get() resolves both and passes them to newInstance, which runs
 * the GetLaunchModeUseCase constructor and returns a new instance per call.
 */
package com.ellafen.vanguardia.feature.articles.domain.usecase;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLaunchModeUseCase_Factory implements Factory<GetLaunchModeUseCase> {
  private final Provider<RemoteConfiguration> remoteConfProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public GetLaunchModeUseCase_Factory(Provider<RemoteConfiguration> remoteConfProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.remoteConfProvider = remoteConfProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public GetLaunchModeUseCase get() {
    return newInstance(remoteConfProvider.get(), threadingModelProvider.get());
  }

  public static GetLaunchModeUseCase_Factory create(
      Provider<RemoteConfiguration> remoteConfProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new GetLaunchModeUseCase_Factory(remoteConfProvider, threadingModelProvider);
  }

  /**
   * Takes already resolved values, so the use case can be built without going through any
   * Provider.
   */
  public static GetLaunchModeUseCase newInstance(RemoteConfiguration remoteConf,
      ThreadingModel threadingModel) {
    return new GetLaunchModeUseCase(remoteConf, threadingModel);
  }
}

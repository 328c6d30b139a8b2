/*
 * Builds GetRefreshIntervalUseCase objects by taking a RemoteConfiguration and a ThreadingModel
 * from their providers on each get call. Callers can use create to wrap the providers once, or
 * newInstance to build straight from ready values. get goes through newInstance, so both paths
 * construct the use case the same way.
 */
package com.ellafen.vanguardia.core.config.domain;

import com.ellafen.common.threading.ThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRefreshIntervalUseCase_Factory implements Factory<GetRefreshIntervalUseCase> {
  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public GetRefreshIntervalUseCase_Factory(
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public GetRefreshIntervalUseCase get() {
    // Both providers are queried again on every call, so each call returns a new use case. The
    // configuration is resolved before the threading model because Java evaluates arguments left
    // to right.
    return newInstance(remoteConfigurationProvider.get(), threadingModelProvider.get());
  }

  public static GetRefreshIntervalUseCase_Factory create(
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new GetRefreshIntervalUseCase_Factory(remoteConfigurationProvider, threadingModelProvider);
  }

  public static GetRefreshIntervalUseCase newInstance(RemoteConfiguration remoteConfiguration,
      ThreadingModel threadingModel) {
    return new GetRefreshIntervalUseCase(remoteConfiguration, threadingModel);
  }
}

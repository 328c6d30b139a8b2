/*
 * Builds GetSectionUseCase objects for Dagger from a remote configuration provider and a threading
 * model provider. get() reads both providers on every call and passes the values to newInstance,
 * so each call yields a new use case.
 */
package com.ellafen.vanguardia.feature.menu.domain;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSectionUseCase_Factory implements Factory<GetSectionUseCase> {
  private final Provider<RemoteConfiguration> remoteConfigsProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public GetSectionUseCase_Factory(Provider<RemoteConfiguration> remoteConfigsProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.remoteConfigsProvider = remoteConfigsProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public GetSectionUseCase get() {
    return newInstance(remoteConfigsProvider.get(), threadingModelProvider.get());
  }

  public static GetSectionUseCase_Factory create(
      Provider<RemoteConfiguration> remoteConfigsProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new GetSectionUseCase_Factory(remoteConfigsProvider, threadingModelProvider);
  }

  /**
   * Builds a use case from resolved values without any providers. The argument order is
   * configuration first, then threading model, which is the reverse of GetPageSubsectionsUseCase.
   */
  public static GetSectionUseCase newInstance(RemoteConfiguration remoteConfigs,
      ThreadingModel threadingModel) {
    return new GetSectionUseCase(remoteConfigs, threadingModel);
  }
}

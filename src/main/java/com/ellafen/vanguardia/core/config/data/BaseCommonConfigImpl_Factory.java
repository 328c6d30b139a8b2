/*
 * Builds BaseCommonConfigImpl for Dagger from three dependencies: a ConfigSourceFactory, a
 * ThreadingModel and an EnvironmentHolder. create stores one provider for each; get resolves all
 * three in that order and passes them to newInstance, which calls the constructor, so each get
 * yields a new object.
 */
package com.ellafen.vanguardia.core.config.data;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCommonConfigImpl_Factory implements Factory<BaseCommonConfigImpl> {
  private final Provider<ConfigSourceFactory> configFactoryProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  public BaseCommonConfigImpl_Factory(Provider<ConfigSourceFactory> configFactoryProvider,
      Provider<ThreadingModel> threadingModelProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    this.configFactoryProvider = configFactoryProvider;
    this.threadingModelProvider = threadingModelProvider;
    this.environmentHolderProvider = environmentHolderProvider;
  }

  @Override
  public BaseCommonConfigImpl get() {
    // All three providers are resolved before the constructor runs; if any of them throws, no
    // BaseCommonConfigImpl is created.
    return newInstance(configFactoryProvider.get(), threadingModelProvider.get(), environmentHolderProvider.get());
  }

  public static BaseCommonConfigImpl_Factory create(Provider<ConfigSourceFactory> configFactoryProvider,
      Provider<ThreadingModel> threadingModelProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    return new BaseCommonConfigImpl_Factory(configFactoryProvider, threadingModelProvider, environmentHolderProvider);
  }

  /**
   * Static form for callers that already hold the three values and need no providers.
   */
  public static BaseCommonConfigImpl newInstance(ConfigSourceFactory configFactory,
      ThreadingModel threadingModel, EnvironmentHolder environmentHolder) {
    return new BaseCommonConfigImpl(configFactory, threadingModel, environmentHolder);
  }
}

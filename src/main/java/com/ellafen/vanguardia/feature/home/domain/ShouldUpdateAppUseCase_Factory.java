/*
 * Creates ShouldUpdateAppUseCase objects for Dagger from three providers: the threading model, the
 * remote configuration and the user preferences manager. get() resolves them and hands them to
 * newInstance(), and create() is a static shortcut for the constructor.
 */
package com.ellafen.vanguardia.feature.home.domain;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldUpdateAppUseCase_Factory implements Factory<ShouldUpdateAppUseCase> {
  private final Provider<ThreadingModel> threadingModelProvider;

  private final Provider<RemoteConfiguration> remoteConfigProvider;

  private final Provider<UserPreferencesManager> userManagerProvider;

  public ShouldUpdateAppUseCase_Factory(Provider<ThreadingModel> threadingModelProvider,
      Provider<RemoteConfiguration> remoteConfigProvider,
      Provider<UserPreferencesManager> userManagerProvider) {
    this.threadingModelProvider = threadingModelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ShouldUpdateAppUseCase get() {
    // The providers are read in the order threadingModel, remoteConfig, userManager, which matches
    // the use case constructor. Each call yields a fresh instance, since this class does no
    // caching.
    return newInstance(threadingModelProvider.get(), remoteConfigProvider.get(), userManagerProvider.get());
  }

  public static ShouldUpdateAppUseCase_Factory create(
      Provider<ThreadingModel> threadingModelProvider,
      Provider<RemoteConfiguration> remoteConfigProvider,
      Provider<UserPreferencesManager> userManagerProvider) {
    return new ShouldUpdateAppUseCase_Factory(threadingModelProvider, remoteConfigProvider, userManagerProvider);
  }

  /**
   * Builds the use case without going through the providers, for callers that already hold
   * resolved dependencies.
   */
  public static ShouldUpdateAppUseCase newInstance(ThreadingModel threadingModel,
      RemoteConfiguration remoteConfig, UserPreferencesManager userManager) {
    return new ShouldUpdateAppUseCase(threadingModel, remoteConfig, userManager);
  }
}

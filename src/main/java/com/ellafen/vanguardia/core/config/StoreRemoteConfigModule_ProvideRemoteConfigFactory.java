/*
 * Supplies a RemoteConfiguration built by StoreRemoteConfigModule from a BaseCommonConfigImpl and
 * a ConsentManagerFactory. It holds no module object and calls the module's static INSTANCE
 * instead, so create needs only the two dependency providers. get resolves both providers, the
 * common config first, and passes them to provideRemoteConfig.
 */
package com.ellafen.vanguardia.core.config;

import com.ellafen.vanguardia.core.config.data.BaseCommonConfigImpl;
import com.ellafen.vanguardia.core.config.domain.ConsentManagerFactory;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreRemoteConfigModule_ProvideRemoteConfigFactory implements Factory<RemoteConfiguration> {
  private final Provider<BaseCommonConfigImpl> commonConfigImplProvider;

  private final Provider<ConsentManagerFactory> consentManagerFactoryProvider;

  public StoreRemoteConfigModule_ProvideRemoteConfigFactory(
      Provider<BaseCommonConfigImpl> commonConfigImplProvider,
      Provider<ConsentManagerFactory> consentManagerFactoryProvider) {
    this.commonConfigImplProvider = commonConfigImplProvider;
    this.consentManagerFactoryProvider = consentManagerFactoryProvider;
  }

  @Override
  public RemoteConfiguration get() {
    return provideRemoteConfig(commonConfigImplProvider.get(), consentManagerFactoryProvider.get());
  }

  public static StoreRemoteConfigModule_ProvideRemoteConfigFactory create(
      Provider<BaseCommonConfigImpl> commonConfigImplProvider,
      Provider<ConsentManagerFactory> consentManagerFactoryProvider) {
    return new StoreRemoteConfigModule_ProvideRemoteConfigFactory(commonConfigImplProvider, consentManagerFactoryProvider);
  }

  public static RemoteConfiguration provideRemoteConfig(BaseCommonConfigImpl commonConfigImpl,
      ConsentManagerFactory consentManagerFactory) {
    // The same INSTANCE serves every call; a null result from the module method becomes a
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(StoreRemoteConfigModule.INSTANCE.provideRemoteConfig(commonConfigImpl, consentManagerFactory));
  }
}

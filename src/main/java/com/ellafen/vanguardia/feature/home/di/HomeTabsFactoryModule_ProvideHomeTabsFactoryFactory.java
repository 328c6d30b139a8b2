/*
 * Exposes the HomeTabsFactoryModule provider method for HomeTabFactory as a Dagger Factory. It
 * holds providers for the two inbox use cases, the remote configuration and the device classifier.
 * On each get() it resolves all four and forwards them to the module's shared INSTANCE, and it
 * rejects a null result.
 */
package com.ellafen.vanguardia.feature.home.di;

import com.ellafen.common.config.DeviceClassifier;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTabFactory;
import com.ellafen.vanguardia.feature.inbox.domain.GetInboxMsgUseCase;
import com.ellafen.vanguardia.feature.inbox.domain.UnreadInboxMsgUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabsFactoryModule_ProvideHomeTabsFactoryFactory implements Factory<HomeTabFactory> {
  private final Provider<GetInboxMsgUseCase> getInboxMsgUseCaseProvider;

  private final Provider<UnreadInboxMsgUseCase> unreadInboxMsgUseCaseProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<DeviceClassifier> deviceClassifierProvider;

  public HomeTabsFactoryModule_ProvideHomeTabsFactoryFactory(
      Provider<GetInboxMsgUseCase> getInboxMsgUseCaseProvider,
      Provider<UnreadInboxMsgUseCase> unreadInboxMsgUseCaseProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<DeviceClassifier> deviceClassifierProvider) {
    this.getInboxMsgUseCaseProvider = getInboxMsgUseCaseProvider;
    this.unreadInboxMsgUseCaseProvider = unreadInboxMsgUseCaseProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.deviceClassifierProvider = deviceClassifierProvider;
  }

  @Override
  public HomeTabFactory get() {
    // On every call the four providers are resolved left to right, in this order, so a new
    // HomeTabFactory is built each time unless the module method itself returns a shared object.
    return provideHomeTabsFactory(getInboxMsgUseCaseProvider.get(), unreadInboxMsgUseCaseProvider.get(), remoteConfigurationProvider.get(), deviceClassifierProvider.get());
  }

  public static HomeTabsFactoryModule_ProvideHomeTabsFactoryFactory create(
      Provider<GetInboxMsgUseCase> getInboxMsgUseCaseProvider,
      Provider<UnreadInboxMsgUseCase> unreadInboxMsgUseCaseProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<DeviceClassifier> deviceClassifierProvider) {
    return new HomeTabsFactoryModule_ProvideHomeTabsFactoryFactory(getInboxMsgUseCaseProvider, unreadInboxMsgUseCaseProvider, remoteConfigurationProvider, deviceClassifierProvider);
  }

  /**
   * Can be used without a factory instance when the caller already holds all four dependencies.
   * The argument order must match the parameter order of the module method.
   */
  public static HomeTabFactory provideHomeTabsFactory(GetInboxMsgUseCase getInboxMsgUseCase,
      UnreadInboxMsgUseCase unreadInboxMsgUseCase,
      RemoteConfiguration remoteConfiguration, DeviceClassifier deviceClassifier) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null HomeTabFactory never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(HomeTabsFactoryModule.INSTANCE.provideHomeTabsFactory(getInboxMsgUseCase, unreadInboxMsgUseCase, remoteConfiguration, deviceClassifier));
  }
}

/*
 * Dagger Factory that builds a WebViewBinding from the RemoteConfiguration and a
 * GetLaunchModeUseCase. get() reads both providers and constructs a new binding on every call, and
 * create() wraps the providers for use inside the component. newInstance() is the direct path for
 * callers who already hold both objects.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewBinding_Factory implements Factory<WebViewBinding> {
  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<GetLaunchModeUseCase> getLaunchModeUseCaseProvider;

  public WebViewBinding_Factory(Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GetLaunchModeUseCase> getLaunchModeUseCaseProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.getLaunchModeUseCaseProvider = getLaunchModeUseCaseProvider;
  }

  @Override
  public WebViewBinding get() {
    // Each call returns a new WebViewBinding, and any sharing depends on how the providers are
    // scoped.
    return newInstance(remoteConfigurationProvider.get(), getLaunchModeUseCaseProvider.get());
  }

  public static WebViewBinding_Factory create(
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GetLaunchModeUseCase> getLaunchModeUseCaseProvider) {
    return new WebViewBinding_Factory(remoteConfigurationProvider, getLaunchModeUseCaseProvider);
  }

  public static WebViewBinding newInstance(RemoteConfiguration remoteConfiguration,
      GetLaunchModeUseCase getLaunchModeUseCase) {
    // Arguments are passed in the binding's constructor order, so reordering its parameters means
    // changing them here too.
    return new WebViewBinding(remoteConfiguration, getLaunchModeUseCase);
  }
}

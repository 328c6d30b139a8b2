/*
 * Builds UserLogoutDelegate instances from five providers. get() resolves the context, remote
 * configuration, MenuLoginWebRepo and environment holder straight away. It passes the
 * LegacyApiService provider on unresolved, so the delegate fetches the service itself. create
 * wraps the providers in a new factory, and newInstance is the constructor call that get() uses.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

import android.content.Context;

import com.ellafen.common.networking.api.LegacyApiService;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLogoutDelegate_Factory implements Factory<UserLogoutDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<MenuLoginWebRepo> menuLoginWebRepoProvider;

  private final Provider<LegacyApiService> serviceProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public UserLogoutDelegate_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<MenuLoginWebRepo> menuLoginWebRepoProvider,
      Provider<LegacyApiService> serviceProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.menuLoginWebRepoProvider = menuLoginWebRepoProvider;
    this.serviceProvider = serviceProvider;
    this.environmentHolderProvider = environmentHolderProvider;
  }

  @Override
  public UserLogoutDelegate get() {
    // serviceProvider is passed without .get() to match newInstance's Provider parameter. The
    // other four are resolved here, once per delegate, and a MenuLoginWebRepo is obtained from its
    // own provider on every call.
    return newInstance(contextProvider.get(), remoteConfigurationProvider.get(), menuLoginWebRepoProvider.get(), serviceProvider, environmentHolderProvider.get());
  }

  public static UserLogoutDelegate_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<MenuLoginWebRepo> menuLoginWebRepoProvider,
      Provider<LegacyApiService> serviceProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    return new UserLogoutDelegate_Factory(contextProvider, remoteConfigurationProvider, menuLoginWebRepoProvider, serviceProvider, environmentHolderProvider);
  }

  /**
   * The argument order matches UserLogoutDelegate's constructor: context, remote configuration,
   * repository, service provider, environment holder.
   */
  public static UserLogoutDelegate newInstance(Context context,
      RemoteConfiguration remoteConfiguration, MenuLoginWebRepo menuLoginWebRepo,
      Provider<LegacyApiService> service, EnvironmentHolder environmentHolder) {
    return new UserLogoutDelegate(context, remoteConfiguration, menuLoginWebRepo, service, environmentHolder);
  }
}

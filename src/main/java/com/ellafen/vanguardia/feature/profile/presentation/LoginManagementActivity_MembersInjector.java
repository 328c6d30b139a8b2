/*
 * Fills a LoginManagementActivity's injected fields from five providers. The constructor, or
 * create, only stores the providers. injectMembers then takes one value from each provider and
 * assigns it. The tracker, environment holder and remote configuration go through BaseActivity's
 * injector, and the activity's own repo and externalOpener go through the static setters below.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.BaseActivity_MembersInjector;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.core.util.ExternalOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginManagementActivity_MembersInjector implements MembersInjector<LoginManagementActivity> {
  private final Provider<GodoTracker> trackersProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<MenuLoginWebRepo> repoProvider;

  private final Provider<ExternalOpener> externalOpenerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public LoginManagementActivity_MembersInjector(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<MenuLoginWebRepo> repoProvider, Provider<ExternalOpener> externalOpenerProvider) {
    this.trackersProvider = trackersProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.repoProvider = repoProvider;
    this.externalOpenerProvider = externalOpenerProvider;
  }

  public static MembersInjector<LoginManagementActivity> create(
      Provider<GodoTracker> trackersProvider, Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<MenuLoginWebRepo> repoProvider, Provider<ExternalOpener> externalOpenerProvider) {
    return new LoginManagementActivity_MembersInjector(trackersProvider, environmentHolderProvider, remoteConfigurationProvider, repoProvider, externalOpenerProvider);
  }

  /**
   * The base-class fields are assigned before this activity's own fields. Each provider's get()
   * runs once per injection, so with an unscoped binding every activity instance receives its own
   * objects.
   */
  @Override
  public void injectMembers(LoginManagementActivity instance) {
    BaseActivity_MembersInjector.injectTrackers(instance, trackersProvider.get());
    BaseActivity_MembersInjector.injectEnvironmentHolder(instance, environmentHolderProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectRepo(instance, repoProvider.get());
    injectExternalOpener(instance, externalOpenerProvider.get());
  }

  /**
   * Static so that the component can set the field without building this injector. It writes the
   * field as given, with no null check.
   */
  public static void injectRepo(LoginManagementActivity instance, MenuLoginWebRepo repo) {
    instance.repo = repo;
  }

  /**
   * Same pattern as injectRepo: a direct write into the activity's externalOpener field.
   */
  public static void injectExternalOpener(LoginManagementActivity instance,
      ExternalOpener externalOpener) {
    instance.externalOpener = externalOpener;
  }
}

/*
 * Fills four fields of a WalkthroughEditionFragment as a Dagger MembersInjector. The constructor
 * or the static create factory stores one Provider per dependency. injectMembers then calls get()
 * on each provider and passes the result to a matching static setter, which writes the fragment
 * field directly. No value is cached here, so every injectMembers call takes fresh values from the
 * providers.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughEditionFragment_MembersInjector implements MembersInjector<WalkthroughEditionFragment> {
  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<UserPreferencesManager> userManagerProvider;

  private final Provider<EnvironmentHolder> environmentProvider;

  private final Provider<WalkthroughManager> walkthroughManagerProvider;

  /**
   * All four providers are kept exactly as passed. None is called yet, so nothing is resolved
   * until injectMembers runs.
   */
  public WalkthroughEditionFragment_MembersInjector(
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<UserPreferencesManager> userManagerProvider,
      Provider<EnvironmentHolder> environmentProvider,
      Provider<WalkthroughManager> walkthroughManagerProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.userManagerProvider = userManagerProvider;
    this.environmentProvider = environmentProvider;
    this.walkthroughManagerProvider = walkthroughManagerProvider;
  }

  /**
   * Same effect as the constructor, but the return type is the MembersInjector interface, so
   * callers only see injectMembers.
   */
  public static MembersInjector<WalkthroughEditionFragment> create(
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<UserPreferencesManager> userManagerProvider,
      Provider<EnvironmentHolder> environmentProvider,
      Provider<WalkthroughManager> walkthroughManagerProvider) {
    return new WalkthroughEditionFragment_MembersInjector(remoteConfigurationProvider, userManagerProvider, environmentProvider, walkthroughManagerProvider);
  }

  @Override
  public void injectMembers(WalkthroughEditionFragment instance) {
    // Each provider is asked for a value here, one after another. The setters do no checks, so a
    // null from a provider is written into the field unchanged.
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectWalkthroughManager(instance, walkthroughManagerProvider.get());
  }

  /**
   * Assigns the field directly instead of calling a method on the fragment. This only compiles
   * while the field is not private and is visible from this package.
   */
  public static void injectRemoteConfiguration(WalkthroughEditionFragment instance,
      RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }

  public static void injectUserManager(WalkthroughEditionFragment instance,
      UserPreferencesManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEnvironment(WalkthroughEditionFragment instance,
      EnvironmentHolder environment) {
    instance.environment = environment;
  }

  public static void injectWalkthroughManager(WalkthroughEditionFragment instance,
      WalkthroughManager walkthroughManager) {
    instance.walkthroughManager = walkthroughManager;
  }
}

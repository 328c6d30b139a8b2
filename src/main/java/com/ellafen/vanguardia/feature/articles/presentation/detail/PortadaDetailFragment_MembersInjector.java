/*
 * Fills the injectable fields of a PortadaDetailFragment from five providers. The tracker, logout
 * delegate, environment holder and remote configuration are set through the static setters of
 * ArticleDetailFragment_MembersInjector, which accept this fragment. The PortadaFragmentDelegate
 * is then set through this class's own injectDelegate. Each injectMembers call asks every provider
 * for a value once, in that fixed order, and the inherited fields are written before the delegate.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.feature.home.presentation.PortadaFragmentDelegate;
import com.ellafen.vanguardia.feature.profile.presentation.UserLogoutDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortadaDetailFragment_MembersInjector implements MembersInjector<PortadaDetailFragment> {
  private final Provider<GodoTracker> godoTrackerProvider;

  private final Provider<UserLogoutDelegate> userLogoutDelegateProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<PortadaFragmentDelegate> delegateProvider;

  /**
   * Keeps the providers unresolved, so no dependency is built until injectMembers runs.
   */
  public PortadaDetailFragment_MembersInjector(Provider<GodoTracker> godoTrackerProvider,
      Provider<UserLogoutDelegate> userLogoutDelegateProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<PortadaFragmentDelegate> delegateProvider) {
    this.godoTrackerProvider = godoTrackerProvider;
    this.userLogoutDelegateProvider = userLogoutDelegateProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.delegateProvider = delegateProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface, which is how the component stores
   * it.
   */
  public static MembersInjector<PortadaDetailFragment> create(
      Provider<GodoTracker> godoTrackerProvider,
      Provider<UserLogoutDelegate> userLogoutDelegateProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<PortadaFragmentDelegate> delegateProvider) {
    return new PortadaDetailFragment_MembersInjector(godoTrackerProvider, userLogoutDelegateProvider, environmentHolderProvider, remoteConfigurationProvider, delegateProvider);
  }

  @Override
  public void injectMembers(PortadaDetailFragment instance) {
    ArticleDetailFragment_MembersInjector.injectGodoTracker(instance, godoTrackerProvider.get());
    ArticleDetailFragment_MembersInjector.injectUserLogoutDelegate(instance, userLogoutDelegateProvider.get());
    ArticleDetailFragment_MembersInjector.injectEnvironmentHolder(instance, environmentHolderProvider.get());
    ArticleDetailFragment_MembersInjector.injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    injectDelegate(instance, delegateProvider.get());
  }

  /**
   * Writes the field directly, so the delegate field of PortadaDetailFragment must stay visible
   * within this package and not be private.
   */
  public static void injectDelegate(PortadaDetailFragment instance, PortadaFragmentDelegate delegate) {
    instance.delegate = delegate;
  }
}

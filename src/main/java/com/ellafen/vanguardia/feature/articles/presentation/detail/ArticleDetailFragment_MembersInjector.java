/*
 * Fills the four injected fields of an ArticleDetailFragment: tracker, logout delegate,
 * environment holder and remote configuration. injectMembers resolves each provider once per call
 * and writes the value through a matching static helper, which assigns the fragment's field
 * directly. No base class injector is called, so every field is set in this class.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.feature.profile.presentation.UserLogoutDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  private final Provider<GodoTracker> godoTrackerProvider;

  private final Provider<UserLogoutDelegate> userLogoutDelegateProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  public ArticleDetailFragment_MembersInjector(Provider<GodoTracker> godoTrackerProvider,
      Provider<UserLogoutDelegate> userLogoutDelegateProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    this.godoTrackerProvider = godoTrackerProvider;
    this.userLogoutDelegateProvider = userLogoutDelegateProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(
      Provider<GodoTracker> godoTrackerProvider,
      Provider<UserLogoutDelegate> userLogoutDelegateProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return new ArticleDetailFragment_MembersInjector(godoTrackerProvider, userLogoutDelegateProvider, environmentHolderProvider, remoteConfigurationProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    // Providers are queried in this order. If one throws, the fields after it stay unset.
    injectGodoTracker(instance, godoTrackerProvider.get());
    injectUserLogoutDelegate(instance, userLogoutDelegateProvider.get());
    injectEnvironmentHolder(instance, environmentHolderProvider.get());
    injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
  }

  /**
   * The static helpers can set a single field without building the injector. The target field must
   * be non-private for the direct assignment to compile.
   */
  public static void injectGodoTracker(ArticleDetailFragment instance, GodoTracker godoTracker) {
    instance.godoTracker = godoTracker;
  }

  public static void injectUserLogoutDelegate(ArticleDetailFragment instance,
      UserLogoutDelegate userLogoutDelegate) {
    instance.userLogoutDelegate = userLogoutDelegate;
  }

  public static void injectEnvironmentHolder(ArticleDetailFragment instance,
      EnvironmentHolder environmentHolder) {
    instance.environmentHolder = environmentHolder;
  }

  public static void injectRemoteConfiguration(ArticleDetailFragment instance,
      RemoteConfiguration remoteConfiguration) {
    instance.remoteConfiguration = remoteConfiguration;
  }
}

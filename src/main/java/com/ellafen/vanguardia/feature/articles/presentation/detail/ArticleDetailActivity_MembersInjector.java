/*
 * Fills the injected fields of an ArticleDetailActivity, both those it inherits from its base
 * activity and its own. injectMembers first hands three resolved values to
 * BaseActivity_MembersInjector for the inherited fields. It then sets the activity's own tracker
 * and logout delegate through the static helpers below. Two separate GodoTracker providers are
 * held, one for each tracker field.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.BaseActivity_MembersInjector;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.feature.profile.presentation.UserLogoutDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  /**
   * Feeds the inherited trackers field. It is separate from godoTrackerProvider even though both
   * yield a GodoTracker.
   */
  private final Provider<GodoTracker> trackersProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  /**
   * Feeds this activity's own godoTracker field.
   */
  private final Provider<GodoTracker> godoTrackerProvider;

  private final Provider<UserLogoutDelegate> userLogoutDelegateProvider;

  public ArticleDetailActivity_MembersInjector(Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GodoTracker> godoTrackerProvider,
      Provider<UserLogoutDelegate> userLogoutDelegateProvider) {
    this.trackersProvider = trackersProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.godoTrackerProvider = godoTrackerProvider;
    this.userLogoutDelegateProvider = userLogoutDelegateProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<GodoTracker> trackersProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<GodoTracker> godoTrackerProvider,
      Provider<UserLogoutDelegate> userLogoutDelegateProvider) {
    return new ArticleDetailActivity_MembersInjector(trackersProvider, environmentHolderProvider, remoteConfigurationProvider, godoTrackerProvider, userLogoutDelegateProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Inherited fields are filled first, through the base class injector, so this class reuses
    // that code instead of writing those fields itself.
    BaseActivity_MembersInjector.injectTrackers(instance, trackersProvider.get());
    BaseActivity_MembersInjector.injectEnvironmentHolder(instance, environmentHolderProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfiguration(instance, remoteConfigurationProvider.get());
    // Each tracker provider is queried on its own. Whether this tracker is the same object as the
    // one placed in trackers depends on the binding's scope.
    injectGodoTracker(instance, godoTrackerProvider.get());
    injectUserLogoutDelegate(instance, userLogoutDelegateProvider.get());
  }

  /**
   * These helpers assign fields directly, so godoTracker and userLogoutDelegate must stay
   * non-private in ArticleDetailActivity.
   */
  public static void injectGodoTracker(ArticleDetailActivity instance, GodoTracker godoTracker) {
    instance.godoTracker = godoTracker;
  }

  public static void injectUserLogoutDelegate(ArticleDetailActivity instance,
      UserLogoutDelegate userLogoutDelegate) {
    instance.userLogoutDelegate = userLogoutDelegate;
  }
}

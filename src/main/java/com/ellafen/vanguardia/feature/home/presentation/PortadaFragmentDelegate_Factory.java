/*
 * Constructs PortadaFragmentDelegate objects for Dagger from five providers: the host Fragment,
 * the tracker, the remote configuration, the environment holder and the favourites-ids use case.
 * get() resolves four of them to instances. It passes the EnvironmentHolder provider through
 * unresolved, so the delegate itself decides when to read the environment.
 */
package com.ellafen.vanguardia.feature.home.presentation;

import androidx.fragment.app.Fragment;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortadaFragmentDelegate_Factory implements Factory<PortadaFragmentDelegate> {
  /**
   * The Fragment also comes from a provider, so the graph that builds this factory must be able to
   * supply the host fragment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<GodoTracker> trackerProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<GetFavouritesIdsUseCase> favouritesIdsUseCaseProvider;

  public PortadaFragmentDelegate_Factory(Provider<Fragment> fragmentProvider,
      Provider<GodoTracker> trackerProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<GetFavouritesIdsUseCase> favouritesIdsUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.favouritesIdsUseCaseProvider = favouritesIdsUseCaseProvider;
  }

  @Override
  public PortadaFragmentDelegate get() {
    // Only environmentHolderProvider is handed over without calling get(). A new delegate is built
    // on every call, since this factory does no caching.
    return newInstance(fragmentProvider.get(), trackerProvider.get(), remoteConfigurationProvider.get(), environmentHolderProvider, favouritesIdsUseCaseProvider.get());
  }

  public static PortadaFragmentDelegate_Factory create(Provider<Fragment> fragmentProvider,
      Provider<GodoTracker> trackerProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<GetFavouritesIdsUseCase> favouritesIdsUseCaseProvider) {
    return new PortadaFragmentDelegate_Factory(fragmentProvider, trackerProvider, remoteConfigurationProvider, environmentHolderProvider, favouritesIdsUseCaseProvider);
  }

  /**
   * The parameters, instances plus one Provider, mirror the delegate constructor. A caller outside
   * the graph must therefore pass an EnvironmentHolder provider, not an instance.
   */
  public static PortadaFragmentDelegate newInstance(Fragment fragment, GodoTracker tracker,
      RemoteConfiguration remoteConfiguration,
      Provider<EnvironmentHolder> environmentHolderProvider,
      GetFavouritesIdsUseCase favouritesIdsUseCase) {
    return new PortadaFragmentDelegate(fragment, tracker, remoteConfiguration, environmentHolderProvider, favouritesIdsUseCase);
  }
}

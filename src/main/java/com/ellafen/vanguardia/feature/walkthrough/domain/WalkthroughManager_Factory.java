/*
 * Builds WalkthroughManager objects for Dagger from six providers kept since construction. get()
 * resolves five of them at call time and passes the ObjectMapper provider through unresolved, so
 * the manager receives a way to get a mapper rather than a mapper. Each get() call goes through
 * newInstance and constructs a new WalkthroughManager, since the factory keeps no instance of its
 * own. create and newInstance are static, so a caller can build the factory or a manager without
 * holding a factory.
 */
package com.ellafen.vanguardia.feature.walkthrough.domain;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.feature.home.domain.ShouldUpdateAppUseCase;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;
import com.ellafen.vanguardia.unclassified.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkthroughManager_Factory implements Factory<WalkthroughManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesManager> userManagerProvider;

  private final Provider<SharedPreferencesManager> prefsProvider;

  private final Provider<RemoteConfiguration> remoteManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<ShouldUpdateAppUseCase> shouldUpdateAppUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public WalkthroughManager_Factory(Provider<Context> contextProvider,
      Provider<UserPreferencesManager> userManagerProvider,
      Provider<SharedPreferencesManager> prefsProvider,
      Provider<RemoteConfiguration> remoteManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<ShouldUpdateAppUseCase> shouldUpdateAppUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.prefsProvider = prefsProvider;
    this.remoteManagerProvider = remoteManagerProvider;
    this.mapperProvider = mapperProvider;
    this.shouldUpdateAppUseCaseProvider = shouldUpdateAppUseCaseProvider;
  }

  @Override
  public WalkthroughManager get() {
    // Resolves context, user preferences, shared preferences, remote configuration and the update
    // use case in that argument order; mapperProvider is handed over as is.
    return newInstance(contextProvider.get(), userManagerProvider.get(), prefsProvider.get(), remoteManagerProvider.get(), mapperProvider, shouldUpdateAppUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static WalkthroughManager_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferencesManager> userManagerProvider,
      Provider<SharedPreferencesManager> prefsProvider,
      Provider<RemoteConfiguration> remoteManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<ShouldUpdateAppUseCase> shouldUpdateAppUseCaseProvider) {
    return new WalkthroughManager_Factory(contextProvider, userManagerProvider, prefsProvider, remoteManagerProvider, mapperProvider, shouldUpdateAppUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order to the WalkthroughManager constructor,
   * so a caller with ready-made dependencies can build a manager without providers.
   */
  public static WalkthroughManager newInstance(Context context, UserPreferencesManager userManager,
      SharedPreferencesManager prefsManager, RemoteConfiguration remoteConfiguration,
      Provider<ObjectMapper> mapperProvider, ShouldUpdateAppUseCase shouldUpdateAppUseCase) {
    return new WalkthroughManager(context, userManager, prefsManager, remoteConfiguration, mapperProvider, shouldUpdateAppUseCase);
  }
}

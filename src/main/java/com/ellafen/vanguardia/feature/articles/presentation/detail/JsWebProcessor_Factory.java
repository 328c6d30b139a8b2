/*
 * Dagger Factory that builds a JsWebProcessor from an ObjectMapper, the RemoteConfiguration and
 * the UserPreferencesManager. get() asks each provider for its value and returns a new processor
 * each time, with no caching in this class. create() wraps providers for use inside the component,
 * while newInstance() lets callers who already hold the three objects build the processor
 * directly.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsWebProcessor_Factory implements Factory<JsWebProcessor> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<UserPreferencesManager> userPrefsProvider;

  public JsWebProcessor_Factory(Provider<ObjectMapper> mapperProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<UserPreferencesManager> userPrefsProvider) {
    this.mapperProvider = mapperProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public JsWebProcessor get() {
    // Providers are read in constructor-argument order on each call, so scoped providers hand back
    // their shared instance and unscoped ones build a new one.
    return newInstance(mapperProvider.get(), remoteConfigurationProvider.get(), userPrefsProvider.get());
  }

  public static JsWebProcessor_Factory create(Provider<ObjectMapper> mapperProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<UserPreferencesManager> userPrefsProvider) {
    return new JsWebProcessor_Factory(mapperProvider, remoteConfigurationProvider, userPrefsProvider);
  }

  /**
   * The same construction path that get() uses, without providers, so tests or other factories can
   * pass ready-made dependencies.
   */
  public static JsWebProcessor newInstance(ObjectMapper mapper,
      RemoteConfiguration remoteConfiguration, UserPreferencesManager userPrefs) {
    return new JsWebProcessor(mapper, remoteConfiguration, userPrefs);
  }
}

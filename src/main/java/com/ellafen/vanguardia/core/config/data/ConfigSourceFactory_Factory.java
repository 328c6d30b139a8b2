/*
 * Builds ConfigSourceFactory for Dagger from five dependencies. The Context, ObjectMapper and
 * EnvironmentHolder are resolved on each get, while the ApiService and DeviceClassifier are passed
 * on as Provider objects, so ConfigSourceFactory decides when, and whether, those two are
 * obtained. create just stores the five providers for later use.
 */
package com.ellafen.vanguardia.core.config.data;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ellafen.common.config.DeviceClassifier;
import com.ellafen.common.networking.api.ApiService;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigSourceFactory_Factory implements Factory<ConfigSourceFactory> {
  private final Provider<Context> appContextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ObjectMapper> jsonMapperProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  private final Provider<DeviceClassifier> deviceClassifierProvider;

  public ConfigSourceFactory_Factory(Provider<Context> appContextProvider,
      Provider<ApiService> apiServiceProvider, Provider<ObjectMapper> jsonMapperProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<DeviceClassifier> deviceClassifierProvider) {
    this.appContextProvider = appContextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.jsonMapperProvider = jsonMapperProvider;
    this.environmentHolderProvider = environmentHolderProvider;
    this.deviceClassifierProvider = deviceClassifierProvider;
  }

  @Override
  public ConfigSourceFactory get() {
    // Only three providers are called here; apiServiceProvider and deviceClassifierProvider go
    // through unresolved to match the Provider parameters of newInstance. Calling get on them here
    // would change the argument types and build the ApiService and DeviceClassifier at once.
    return newInstance(appContextProvider.get(), apiServiceProvider, jsonMapperProvider.get(), environmentHolderProvider.get(), deviceClassifierProvider);
  }

  public static ConfigSourceFactory_Factory create(Provider<Context> appContextProvider,
      Provider<ApiService> apiServiceProvider, Provider<ObjectMapper> jsonMapperProvider,
      Provider<EnvironmentHolder> environmentHolderProvider,
      Provider<DeviceClassifier> deviceClassifierProvider) {
    return new ConfigSourceFactory_Factory(appContextProvider, apiServiceProvider, jsonMapperProvider, environmentHolderProvider, deviceClassifierProvider);
  }

  /**
   * Callers of this static method must pass providers, not instances, for the API service and the
   * device classifier.
   */
  public static ConfigSourceFactory newInstance(Context appContext,
      Provider<ApiService> apiServiceProvider, ObjectMapper jsonMapper,
      EnvironmentHolder environmentHolder, Provider<DeviceClassifier> deviceClassifierProvider) {
    return new ConfigSourceFactory(appContext, apiServiceProvider, jsonMapper, environmentHolder, deviceClassifierProvider);
  }
}

/*
 * Supplies the base API URL string to Dagger. Each get() pulls a fresh EnvironmentHolder from its
 * provider and hands it to the module's shared INSTANCE, rejecting a null result.
 */
package com.ellafen.vanguardia.di;

import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseApiURLModule_ProvideBaseUrlFactory implements Factory<String> {
  private final Provider<EnvironmentHolder> environmentProvider;

  public BaseApiURLModule_ProvideBaseUrlFactory(
      Provider<EnvironmentHolder> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(environmentProvider.get());
  }

  public static BaseApiURLModule_ProvideBaseUrlFactory create(
      Provider<EnvironmentHolder> environmentProvider) {
    return new BaseApiURLModule_ProvideBaseUrlFactory(environmentProvider);
  }

  /**
   * Static entry for callers that already hold an EnvironmentHolder and can skip the provider;
   * throws NullPointerException if the module returns null.
   */
  public static String provideBaseUrl(EnvironmentHolder environment) {
    return Preconditions.checkNotNullFromProvides(BaseApiURLModule.INSTANCE.provideBaseUrl(environment));
  }
}

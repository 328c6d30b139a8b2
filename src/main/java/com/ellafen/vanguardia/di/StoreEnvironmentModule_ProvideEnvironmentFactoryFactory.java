/*
 * Creates the EnvironmentFactory from a Context, a UserPreferencesManager and a ThreadingModel.
 * All four fields are fixed at construction. get() resolves the three providers in that order and
 * passes the values to the module instance. The EnvironmentFactory type is also an input of the
 * holder and selector factories in this package.
 */
package com.ellafen.vanguardia.di;

import android.content.Context;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.environ.EnvironmentFactory;
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreEnvironmentModule_ProvideEnvironmentFactoryFactory implements Factory<EnvironmentFactory> {
  private final StoreEnvironmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesManager> userManagerProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public StoreEnvironmentModule_ProvideEnvironmentFactoryFactory(StoreEnvironmentModule module,
      Provider<Context> contextProvider, Provider<UserPreferencesManager> userManagerProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public EnvironmentFactory get() {
    // The providers are queried on every call, so a provider that creates new objects yields new
    // inputs each time; nothing is cached here.
    return provideEnvironmentFactory(module, contextProvider.get(), userManagerProvider.get(), threadingModelProvider.get());
  }

  public static StoreEnvironmentModule_ProvideEnvironmentFactoryFactory create(
      StoreEnvironmentModule module, Provider<Context> contextProvider,
      Provider<UserPreferencesManager> userManagerProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new StoreEnvironmentModule_ProvideEnvironmentFactoryFactory(module, contextProvider, userManagerProvider, threadingModelProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static EnvironmentFactory provideEnvironmentFactory(StoreEnvironmentModule instance,
      Context context, UserPreferencesManager userManager, ThreadingModel threadingModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentFactory(context, userManager, threadingModel));
  }
}

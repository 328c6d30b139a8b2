/*
 * Factory for UserPreferencesManager, which needs both a context and the logged-in state bus.
 * get() reads both providers, context first and bus second, then calls
 * ManagersModule.provideUserPreferencesManager with them. The static method takes the two values
 * directly for callers that already hold them. If the module returns null, a NullPointerException
 * with the message below is thrown.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.lordetia.core.inbox.data.LoggedInStateBus;
import com.lordetia.core.manager.UserPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideUserPreferencesManagerFactory implements Factory<UserPreferencesManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggedInStateBus> busProvider;

  public ManagersModule_ProvideUserPreferencesManagerFactory(ManagersModule module,
      Provider<Context> contextProvider, Provider<LoggedInStateBus> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public UserPreferencesManager get() {
    // Both providers are read on every call. So, without outside scoping, each result is a new
    // manager bound to whatever bus the bus provider returns at that moment.
    return provideUserPreferencesManager(module, contextProvider.get(), busProvider.get());
  }

  public static ManagersModule_ProvideUserPreferencesManagerFactory create(ManagersModule module,
      Provider<Context> contextProvider, Provider<LoggedInStateBus> busProvider) {
    return new ManagersModule_ProvideUserPreferencesManagerFactory(module, contextProvider, busProvider);
  }

  public static UserPreferencesManager provideUserPreferencesManager(ManagersModule instance,
      Context context, LoggedInStateBus bus) {
    return Preconditions.checkNotNull(instance.provideUserPreferencesManager(context, bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

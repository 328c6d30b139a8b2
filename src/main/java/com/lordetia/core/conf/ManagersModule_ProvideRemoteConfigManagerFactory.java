/*
 * Factory for RemoteConfigManager. get() fetches the context from its provider and calls
 * ManagersModule.provideRemoteConfigManager. The static form takes a context directly. A null
 * manager from the module raises a NullPointerException with the message below.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.lordetia.core.manager.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  public ManagersModule_ProvideRemoteConfigManagerFactory(ManagersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigManager get() {
    // This class calls the module on every get(). Keeping a single instance, as the singleton
    // scope requires, happens outside it.
    return provideRemoteConfigManager(module, contextProvider.get());
  }

  public static ManagersModule_ProvideRemoteConfigManagerFactory create(ManagersModule module,
      Provider<Context> contextProvider) {
    return new ManagersModule_ProvideRemoteConfigManagerFactory(module, contextProvider);
  }

  public static RemoteConfigManager provideRemoteConfigManager(ManagersModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideRemoteConfigManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

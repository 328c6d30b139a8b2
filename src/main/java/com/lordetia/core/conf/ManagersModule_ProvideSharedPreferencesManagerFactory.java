/*
 * Factory for SharedPreferencesManager. get() obtains a context from the provider and delegates to
 * ManagersModule.provideSharedPreferencesManager, and the static method does the same with a
 * context supplied by the caller. A null return from the module is turned into a
 * NullPointerException rather than being injected.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.lordetia.core.manager.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  public ManagersModule_ProvideSharedPreferencesManagerFactory(ManagersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // A new context lookup and module call happen on every get(). Any reuse of one manager depends
    // on scoping applied where this factory is used.
    return provideSharedPreferencesManager(module, contextProvider.get());
  }

  public static ManagersModule_ProvideSharedPreferencesManagerFactory create(
      ManagersModule module, Provider<Context> contextProvider) {
    return new ManagersModule_ProvideSharedPreferencesManagerFactory(module, contextProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(ManagersModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferencesManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the UserPreferencesManager from PreferencesModule for Dagger. The factory keeps the
 * module instance and a context provider, and each get() reads a context and calls the module's
 * provideUserPreferencesModule with it. The static helper passes the result through
 * checkNotNullFromProvides, which throws NullPointerException on null, so callers never receive
 * null.
 */
package com.ellafen.vanguardia.feature.profile.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideUserPreferencesModuleFactory implements Factory<UserPreferencesManager> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideUserPreferencesModuleFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesManager get() {
    return provideUserPreferencesModule(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideUserPreferencesModuleFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideUserPreferencesModuleFactory(module, contextProvider);
  }

  public static UserPreferencesManager provideUserPreferencesModule(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesModule(context));
  }
}

/*
 * Supplies the notifications SharedPreferences by calling provideNotificationsPrefs on the
 * NotificationsModule instance this factory holds. The Context is fetched from its provider on
 * each get call, and the result is checked for null before it is returned.
 */
package com.ellafen.vanguardia.core.notifications.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideNotificationsPrefsFactory implements Factory<SharedPreferences> {
  /**
   * The module is stored directly rather than through a provider, so every preferences object
   * comes from the same module instance.
   */
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideNotificationsPrefsFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideNotificationsPrefs(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideNotificationsPrefsFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideNotificationsPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideNotificationsPrefs(NotificationsModule instance,
      Context context) {
    // A null from the module method throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsPrefs(context));
  }
}

/*
 * Registers NotificationsViewModel under its fully qualified class name. KeyModule adds that name
 * to a set of strings, and BindsModule puts the view model into a ViewModel map under the same
 * key. The private constructor prevents creating the holder class itself.
 */
package com.ellafen.vanguardia.core.notifications.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey below, because the set entry and the map
      // key are matched by value.
      return "com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }
}

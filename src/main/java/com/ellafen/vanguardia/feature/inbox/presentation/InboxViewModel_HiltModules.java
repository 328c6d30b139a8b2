/*
 * Registers InboxViewModel as a ViewModel map entry keyed by its fully qualified class name. It
 * also contributes the same name to a set of strings, so the two collections stay in step.
 */
package com.ellafen.vanguardia.feature.inbox.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InboxViewModel_HiltModules {
  private InboxViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel")
    public abstract ViewModel binds(InboxViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel";
    }
  }
}

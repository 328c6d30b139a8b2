/*
 * Builds a new ToolbarViewModel on each get() call, with no dependencies. The factory itself is
 * one shared instance, made lazily through a holder class the first time create() is called.
 */
package com.ellafen.vanguardia.ui.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  @Override
  public ToolbarViewModel get() {
    return newInstance();
  }

  public static ToolbarViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolbarViewModel newInstance() {
    return new ToolbarViewModel();
  }

  // The nested class is only loaded on first use, which gives lazy, thread-safe creation of the
  // single factory.
  private static final class InstanceHolder {
    private static final ToolbarViewModel_Factory INSTANCE = new ToolbarViewModel_Factory();
  }
}

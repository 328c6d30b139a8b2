/*
 * Supplies MenuTreeAdapterFactory objects, which need no dependencies. create() returns one shared
 * factory from a holder class that the JVM initializes on first use, while get() builds a new
 * adapter factory on every call.
 */
package com.ellafen.vanguardia.feature.menu.presentation;

import dagger.internal.Factory;

public final class MenuTreeAdapterFactory_Factory implements Factory<MenuTreeAdapterFactory> {
  @Override
  public MenuTreeAdapterFactory get() {
    return newInstance();
  }

  public static MenuTreeAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuTreeAdapterFactory newInstance() {
    return new MenuTreeAdapterFactory();
  }

  private static final class InstanceHolder {
    private static final MenuTreeAdapterFactory_Factory INSTANCE = new MenuTreeAdapterFactory_Factory();
  }
}

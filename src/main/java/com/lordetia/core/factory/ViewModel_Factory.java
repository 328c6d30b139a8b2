/*
 * Dagger factory for ViewModel with no dependencies. create() returns one shared factory, and
 * every get() builds a new ViewModel.
 */
package com.lordetia.core.factory;

import dagger.internal.Factory;

public final class ViewModel_Factory implements Factory<ViewModel> {
  @Override
  public ViewModel get() {
    return newInstance();
  }

  public static ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModel newInstance() {
    return new ViewModel();
  }

  /**
   * The holder class is loaded only on the first create() call, so the shared instance is made
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ViewModel_Factory INSTANCE = new ViewModel_Factory();
  }
}

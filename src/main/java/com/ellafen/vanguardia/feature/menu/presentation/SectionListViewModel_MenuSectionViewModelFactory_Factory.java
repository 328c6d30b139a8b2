/*
 * Supplies SectionListViewModel.MenuSectionViewModelFactory objects, which need no dependencies.
 * create() hands out one shared factory kept in a nested holder class, which the JVM initializes
 * once on first access. get() and newInstance build a fresh MenuSectionViewModelFactory on each
 * call.
 */
package com.ellafen.vanguardia.feature.menu.presentation;

import dagger.internal.Factory;

public final class SectionListViewModel_MenuSectionViewModelFactory_Factory implements Factory<SectionListViewModel.MenuSectionViewModelFactory> {
  @Override
  public SectionListViewModel.MenuSectionViewModelFactory get() {
    return newInstance();
  }

  public static SectionListViewModel_MenuSectionViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionListViewModel.MenuSectionViewModelFactory newInstance() {
    return new SectionListViewModel.MenuSectionViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final SectionListViewModel_MenuSectionViewModelFactory_Factory INSTANCE = new SectionListViewModel_MenuSectionViewModelFactory_Factory();
  }
}

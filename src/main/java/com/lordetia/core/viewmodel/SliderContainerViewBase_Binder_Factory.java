/*
 * Factory that creates Binder instances. A single factory object is created lazily through the
 * holder class, while get() and newInstance() return a new Binder on every call.
 */
package com.lordetia.core.viewmodel;

import dagger.internal.Factory;

public final class SliderContainerViewBase_Binder_Factory implements Factory<SliderContainerViewBase.Binder> {
  @Override
  public SliderContainerViewBase.Binder get() {
    return newInstance();
  }

  public static SliderContainerViewBase_Binder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SliderContainerViewBase.Binder newInstance() {
    return new SliderContainerViewBase.Binder();
  }

  private static final class InstanceHolder {
    private static final SliderContainerViewBase_Binder_Factory INSTANCE = new SliderContainerViewBase_Binder_Factory();
  }
}

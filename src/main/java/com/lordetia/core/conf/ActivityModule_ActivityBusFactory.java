/*
 * Hands out the activity Bus by calling activityBus() on the wrapped ActivityModule; get() and the
 * static activityBus share the same null check, so each call yields whatever new Bus the module
 * builds.
 */
package com.lordetia.core.conf;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityBusFactory implements Factory<Bus> {
  private final ActivityModule module;

  public ActivityModule_ActivityBusFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return activityBus(module);
  }

  public static ActivityModule_ActivityBusFactory create(ActivityModule module) {
    return new ActivityModule_ActivityBusFactory(module);
  }

  public static Bus activityBus(ActivityModule instance) {
    // A null from the module surfaces here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.activityBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

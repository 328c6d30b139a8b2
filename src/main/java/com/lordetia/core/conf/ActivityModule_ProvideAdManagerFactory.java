/*
 * Supplies an AdManager by delegating to ActivityModule.provideAdManager; since that method
 * constructs a fresh AdManager from the activity context, every get() returns a distinct instance.
 */
package com.lordetia.core.conf;

import com.lordetia.core.AdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAdManagerFactory implements Factory<AdManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideAdManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AdManager get() {
    return provideAdManager(module);
  }

  public static ActivityModule_ProvideAdManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAdManagerFactory(module);
  }

  public static AdManager provideAdManager(ActivityModule instance) {
    // The module is asked anew on each call; a null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAdManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

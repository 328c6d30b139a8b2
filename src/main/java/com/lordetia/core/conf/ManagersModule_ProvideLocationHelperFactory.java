/*
 * Factory for LocationHelper. get() reads the context provider and passes that context to
 * ManagersModule.provideLocationHelper. The static method accepts a ready context, and a null
 * helper from the module is rejected with a NullPointerException.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.inqbarna.iqlocation.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagersModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  private final ManagersModule module;

  private final Provider<Context> contextProvider;

  public ManagersModule_ProvideLocationHelperFactory(ManagersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHelper get() {
    // Because the module binding is unscoped, every get() yields a separate helper built from the
    // context current at that moment.
    return provideLocationHelper(module, contextProvider.get());
  }

  public static ManagersModule_ProvideLocationHelperFactory create(ManagersModule module,
      Provider<Context> contextProvider) {
    return new ManagersModule_ProvideLocationHelperFactory(module, contextProvider);
  }

  public static LocationHelper provideLocationHelper(ManagersModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLocationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

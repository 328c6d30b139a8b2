/*
 * Dagger factory that supplies the Migration built by FlavorMigrationsModule, fetching a Context
 * from its provider on each get call and passing it to the module.
 */
package com.lordetia.core.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorMigrationsModule_ProvideMigrationTo82Factory implements Factory<Migration> {
  private final FlavorMigrationsModule module;

  private final Provider<Context> contextProvider;

  public FlavorMigrationsModule_ProvideMigrationTo82Factory(FlavorMigrationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Migration get() {
    return provideMigrationTo82(module, contextProvider.get());
  }

  public static FlavorMigrationsModule_ProvideMigrationTo82Factory create(FlavorMigrationsModule module,
      Provider<Context> contextProvider) {
    return new FlavorMigrationsModule_ProvideMigrationTo82Factory(module, contextProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null, so an injected consumer never receives a null Migration.
   */
  public static Migration provideMigrationTo82(FlavorMigrationsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideMigrationTo82(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

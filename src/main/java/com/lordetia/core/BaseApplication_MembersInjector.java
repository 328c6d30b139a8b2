/*
 * Fills the two @Inject fields of BaseApplication from the providers given at construction.
 * injectMembers takes one value from each provider and writes it straight into the fields, which
 * is why those fields are package-private and this class is in the same package.
 */
package com.lordetia.core;

import com.lordetia.core.manager.MigrationManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<MigrationManager> migrationManagerProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    return new BaseApplication_MembersInjector(
        dispatchingAndroidInjectorProvider, migrationManagerProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each call to injectMembers calls get() on both providers again; the dispatching injector is
    // set first, then the migration manager.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMigrationManager(instance, migrationManagerProvider.get());
  }

  /**
   * The static setters let one field be injected without going through the providers.
   */
  public static void injectDispatchingAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMigrationManager(BaseApplication instance,
      MigrationManager migrationManager) {
    instance.migrationManager = migrationManager;
  }
}

/*
 * Dagger factory that makes a new MigrationManager on each get, handing it the provider of the
 * migration set rather than the set itself, so reading the set is left to the manager.
 */
package com.lordetia.core.manager;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class MigrationManager_Factory implements Factory<MigrationManager> {
  private final Provider<Set<Migration>> migrationsProvider;

  public MigrationManager_Factory(Provider<Set<Migration>> migrationsProvider) {
    this.migrationsProvider = migrationsProvider;
  }

  @Override
  public MigrationManager get() {
    return newInstance(migrationsProvider);
  }

  public static MigrationManager_Factory create(Provider<Set<Migration>> migrationsProvider) {
    return new MigrationManager_Factory(migrationsProvider);
  }

  public static MigrationManager newInstance(Provider<Set<Migration>> migrations) {
    return new MigrationManager(migrations);
  }
}

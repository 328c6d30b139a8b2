/*
 * Supplies an Owner by calling provideOwner on the held OwnerModule. With OwnerModule's own method
 * the call throws UnsupportedOperationException before the null check runs. An override that
 * returns null gets a NullPointerException instead.
 */
package com.lordetia.core.conf;

import com.lordetia.core.Owner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerModule_ProvideOwnerFactory implements Factory<Owner> {
  private final OwnerModule module;

  public OwnerModule_ProvideOwnerFactory(OwnerModule module) {
    this.module = module;
  }

  @Override
  public Owner get() {
    return provideOwner(module);
  }

  public static OwnerModule_ProvideOwnerFactory create(OwnerModule module) {
    return new OwnerModule_ProvideOwnerFactory(module);
  }

  /**
   * Proxies {@link OwnerModule#provideOwner()}.
   */
  public static Owner provideOwner(OwnerModule instance) {
    return Preconditions.checkNotNull(instance.provideOwner(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that produces a ToolbarBinding from a BindingOptionsModule by calling the
 * module's @Provides method on each get, so every call yields a new binder. The static helper
 * throws a NullPointerException with the given message if the module returns null.
 */
package com.lordetia.core.binding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingOptionsModule_ProvideToolbarBindingFactory
    implements Factory<ToolbarBinding> {
  private final BindingOptionsModule module;

  public BindingOptionsModule_ProvideToolbarBindingFactory(BindingOptionsModule module) {
    this.module = module;
  }

  @Override
  public ToolbarBinding get() {
    return provideToolbarBinding(module);
  }

  public static BindingOptionsModule_ProvideToolbarBindingFactory create(
      BindingOptionsModule module) {
    return new BindingOptionsModule_ProvideToolbarBindingFactory(module);
  }

  public static ToolbarBinding provideToolbarBinding(BindingOptionsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideToolbarBinding(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

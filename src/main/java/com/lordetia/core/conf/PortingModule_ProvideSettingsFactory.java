/*
 * Supplies the Settings object held by the PortingModule. A module built with null settings makes
 * get() throw NullPointerException.
 */
package com.lordetia.core.conf;

import com.lordetia.core.model.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortingModule_ProvideSettingsFactory implements Factory<Settings> {
  private final PortingModule module;

  public PortingModule_ProvideSettingsFactory(PortingModule module) {
    this.module = module;
  }

  @Override
  public Settings get() {
    // Returns the module's stored reference each time; nothing is copied.
    return provideSettings(module);
  }

  public static PortingModule_ProvideSettingsFactory create(PortingModule module) {
    return new PortingModule_ProvideSettingsFactory(module);
  }

  /**
   * Proxies {@link PortingModule#provideSettings()}.
   */
  public static Settings provideSettings(PortingModule instance) {
    return Preconditions.checkNotNull(instance.provideSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

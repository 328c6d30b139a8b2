/*
 * Supplies the logged-in state bus by calling PortingModule.provideLoggedInStateBus, which hands
 * back LoggedInStateBus.INSTANCE. A null value is rejected with a NullPointerException.
 */
package com.lordetia.core.conf;

import com.lordetia.core.inbox.data.LoggedInStateBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortingModule_ProvideLoggedInStateBusFactory implements Factory<LoggedInStateBus> {
  private final PortingModule module;

  public PortingModule_ProvideLoggedInStateBusFactory(PortingModule module) {
    this.module = module;
  }

  @Override
  public LoggedInStateBus get() {
    // Every get() yields the same shared INSTANCE, so all callers see one bus.
    return provideLoggedInStateBus(module);
  }

  public static PortingModule_ProvideLoggedInStateBusFactory create(PortingModule module) {
    return new PortingModule_ProvideLoggedInStateBusFactory(module);
  }

  /**
   * Proxies {@link PortingModule#provideLoggedInStateBus()}.
   */
  public static LoggedInStateBus provideLoggedInStateBus(PortingModule instance) {
    return Preconditions.checkNotNull(instance.provideLoggedInStateBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the unread-inbox message bus by calling PortingModule.provideInboxMessageBus. That
 * method returns the shared INSTANCE field, and a null value is rejected with a
 * NullPointerException.
 */
package com.lordetia.core.conf;

import com.lordetia.core.inbox.data.UnreadInboxMsgBehaviourBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortingModule_ProvideInboxMessageBusFactory implements Factory<UnreadInboxMsgBehaviourBus> {
  private final PortingModule module;

  public PortingModule_ProvideInboxMessageBusFactory(PortingModule module) {
    this.module = module;
  }

  @Override
  public UnreadInboxMsgBehaviourBus get() {
    // Every call returns UnreadInboxMsgBehaviourBus.INSTANCE, so all callers share one bus whether
    // or not this is scoped.
    return provideInboxMessageBus(module);
  }

  public static PortingModule_ProvideInboxMessageBusFactory create(PortingModule module) {
    return new PortingModule_ProvideInboxMessageBusFactory(module);
  }

  /**
   * Proxies {@link PortingModule#provideInboxMessageBus()}.
   */
  public static UnreadInboxMsgBehaviourBus provideInboxMessageBus(PortingModule instance) {
    return Preconditions.checkNotNull(instance.provideInboxMessageBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

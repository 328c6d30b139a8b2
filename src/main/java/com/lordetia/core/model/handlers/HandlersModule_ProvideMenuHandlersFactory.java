/*
 * Supplies the menu handler from a HandlersModule, taking the bus from its provider on each get
 * call. The static provide method passes that bus to the module and throws a NullPointerException
 * with the given message if the module returns null. create is a static equivalent of the
 * constructor.
 */
package com.lordetia.core.model.handlers;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlersModule_ProvideMenuHandlersFactory implements Factory<MenuHandler> {
  private final HandlersModule module;

  private final Provider<Bus> eventBusProvider;

  public HandlersModule_ProvideMenuHandlersFactory(HandlersModule module,
      Provider<Bus> eventBusProvider) {  
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MenuHandler get() {  
    return provideMenuHandlers(module, eventBusProvider.get());
  }

  public static HandlersModule_ProvideMenuHandlersFactory create(HandlersModule module, Provider<Bus> eventBusProvider) {  
    return new HandlersModule_ProvideMenuHandlersFactory(module, eventBusProvider);
  }

  public static MenuHandler provideMenuHandlers(HandlersModule instance, Bus eventBus) {
    return Preconditions.checkNotNull(instance.provideMenuHandlers(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

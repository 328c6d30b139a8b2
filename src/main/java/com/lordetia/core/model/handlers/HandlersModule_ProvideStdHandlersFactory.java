/*
 * Supplies the story click handlers from a HandlersModule. Each get call pulls a bus and an owner
 * from their providers and hands them to the static provide method. That method calls the module
 * and throws a NullPointerException with the given message if the result is null. create is a
 * static equivalent of the constructor.
 */
package com.lordetia.core.model.handlers;

import com.lordetia.core.Owner;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlersModule_ProvideStdHandlersFactory implements Factory<StdHandlers> {
  private final HandlersModule module;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Owner> ownerProvider;

  public HandlersModule_ProvideStdHandlersFactory(HandlersModule module,
      Provider<Bus> eventBusProvider, Provider<Owner> ownerProvider) {  
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public StdHandlers get() {  
    return provideStdHandlers(module, eventBusProvider.get(), ownerProvider.get());
  }

  public static HandlersModule_ProvideStdHandlersFactory create(HandlersModule module,
      Provider<Bus> eventBusProvider, Provider<Owner> ownerProvider) {  
    return new HandlersModule_ProvideStdHandlersFactory(module, eventBusProvider, ownerProvider);
  }

  public static StdHandlers provideStdHandlers(HandlersModule instance, Bus eventBus, Owner owner) {
    return Preconditions.checkNotNull(instance.provideStdHandlers(eventBus, owner), "Cannot return null from a non-@Nullable @Provides method");
  }
}

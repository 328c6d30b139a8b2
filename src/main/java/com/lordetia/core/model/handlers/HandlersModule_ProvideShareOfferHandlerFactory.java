/*
 * Supplies the share-offer handler from a HandlersModule. Each get call pulls a context and a bus
 * from their providers and hands them to the static provide method. That method calls the module
 * and throws a NullPointerException with the given message if the result is null. create is a
 * static equivalent of the constructor.
 */
package com.lordetia.core.model.handlers;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlersModule_ProvideShareOfferHandlerFactory implements Factory<ShareOfferHandler> {
  private final HandlersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Bus> eventBusProvider;

  public HandlersModule_ProvideShareOfferHandlerFactory(HandlersModule module,
      Provider<Context> contextProvider, Provider<Bus> eventBusProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ShareOfferHandler get() {  
    // Arguments go in the module method's order, context before bus.
    return provideShareOfferHandler(module, contextProvider.get(), eventBusProvider.get());
  }

  public static HandlersModule_ProvideShareOfferHandlerFactory create(HandlersModule module,
      Provider<Context> contextProvider, Provider<Bus> eventBusProvider) {  
    return new HandlersModule_ProvideShareOfferHandlerFactory(module, contextProvider, eventBusProvider);
  }

  public static ShareOfferHandler provideShareOfferHandler(HandlersModule instance, Context context,
      Bus eventBus) {
    return Preconditions.checkNotNull(instance.provideShareOfferHandler(context, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the share handler from a HandlersModule, taking the context from its provider on each
 * get call. The static provide method passes that context to the module and throws a
 * NullPointerException with the given message if the module returns null. create is a static
 * equivalent of the constructor.
 */
package com.lordetia.core.model.handlers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlersModule_ProvideShareHandlersFactory implements Factory<ShareHandler> {
  private final HandlersModule module;

  private final Provider<Context> contextProvider;

  public HandlersModule_ProvideShareHandlersFactory(HandlersModule module,
      Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareHandler get() {  
    return provideShareHandlers(module, contextProvider.get());
  }

  public static HandlersModule_ProvideShareHandlersFactory create(HandlersModule module,
      Provider<Context> contextProvider) {  
    return new HandlersModule_ProvideShareHandlersFactory(module, contextProvider);
  }

  public static ShareHandler provideShareHandlers(HandlersModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideShareHandlers(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

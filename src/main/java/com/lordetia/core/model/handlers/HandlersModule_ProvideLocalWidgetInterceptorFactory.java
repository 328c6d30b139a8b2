/*
 * Supplies the widget URL interceptor from a HandlersModule. get delegates to the static provide
 * method, which calls the module and throws a NullPointerException with the given message if the
 * result is null. create is a static equivalent of the constructor.
 */
package com.lordetia.core.model.handlers;

import com.lordetia.core.helper.WBHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlersModule_ProvideLocalWidgetInterceptorFactory implements Factory<WBHolder.WidgetUrlInterceptor> {
  private final HandlersModule module;

  public HandlersModule_ProvideLocalWidgetInterceptorFactory(HandlersModule module) {
    this.module = module;
  }

  @Override
  public WBHolder.WidgetUrlInterceptor get() {
    return provideLocalWidgetInterceptor(module);
  }

  public static HandlersModule_ProvideLocalWidgetInterceptorFactory create(HandlersModule module) {
    return new HandlersModule_ProvideLocalWidgetInterceptorFactory(module);
  }

  public static WBHolder.WidgetUrlInterceptor provideLocalWidgetInterceptor(HandlersModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalWidgetInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

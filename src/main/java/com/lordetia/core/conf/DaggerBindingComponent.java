/*
 * Builds each object the binding layer asks for, from five stored parts: three modules, an
 * activity adapter module and the application-wide GlobalComponent. The Builder collects those
 * parts, and build() passes them once to the private constructor. Every accessor except getBinder
 * and globalComponent calls a static provide method of a module factory, passing the stored module
 * plus any dependencies fetched from other modules at that moment. Nothing is cached here: each
 * accessor call runs the provide methods again, so whether two calls share a Bus, context or Owner
 * depends only on what the modules return.
 */
package com.lordetia.core.conf;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.Owner;
import com.lordetia.core.binding.BindingOptionsModule;
import com.lordetia.core.binding.BindingOptionsModule_ProvideToolbarBindingFactory;
import com.lordetia.core.binding.ToolbarBinding;
import com.lordetia.core.helper.WBHolder;
import com.lordetia.core.model.handlers.HandlersModule;
import com.lordetia.core.model.handlers.HandlersModule_ProvideLocalWidgetInterceptorFactory;
import com.lordetia.core.model.handlers.HandlersModule_ProvideMenuHandlersFactory;
import com.lordetia.core.model.handlers.HandlersModule_ProvideShareHandlersFactory;
import com.lordetia.core.model.handlers.HandlersModule_ProvideShareOfferHandlerFactory;
import com.lordetia.core.model.handlers.HandlersModule_ProvideStdHandlersFactory;
import com.lordetia.core.model.handlers.HandlersModule_ProvideToolbarHandlerFactory;
import com.lordetia.core.model.handlers.MenuHandler;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.ShareOfferHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.model.handlers.ToolbarHandler;
import com.lordetia.core.viewmodel.SliderContainerViewBase;
import com.squareup.otto.Bus;

import dagger.internal.Preconditions;

public final class DaggerBindingComponent implements BindingComponent {
  /**
   * The five fields are final and set only by the constructor, which only Builder.build reaches,
   * so none of them is ever null at runtime.
   */
  private final BindingOptionsModule bindingOptionsModule;

  private final ActivitySubcomponentAdapterModule activitySubcomponentAdapterModule;

  private final OwnerModule ownerModule;

  private final HandlersModule handlersModule;

  private final BaseApplication.GlobalComponent globalComponent;

  /**
   * Private so that instances come only from Builder.build, which has already defaulted or checked
   * every argument.
   */
  private DaggerBindingComponent(HandlersModule handlersModuleParam,
      OwnerModule ownerModuleParam, BindingOptionsModule bindingOptionsModuleParam,
      ActivitySubcomponentAdapterModule activitySubcomponentAdapterModuleParam,
      BaseApplication.GlobalComponent globalComponentParam) {
    this.bindingOptionsModule = bindingOptionsModuleParam;
    this.activitySubcomponentAdapterModule = activitySubcomponentAdapterModuleParam;
    this.ownerModule = ownerModuleParam;
    this.handlersModule = handlersModuleParam;
    this.globalComponent = globalComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public SliderContainerViewBase.Binder getBinder() {
    // Needs no module, so a new Binder is created on each call.
    return new SliderContainerViewBase.Binder();
  }

  @Override
  public ToolbarBinding getToolbarBinding() {
    return BindingOptionsModule_ProvideToolbarBindingFactory.provideToolbarBinding(bindingOptionsModule);
  }

  @Override
  public Bus activityBus() {
    // The same provide call is repeated inside stdHandlers, menuHandlers, toolbarHandler and
    // shareOfferHandler, so those handlers get whatever bus the adapter module returns at their
    // own construction time.
    return ActivitySubcomponentAdapterModule_ProvideUnscopedBusHackFactory.provideUnscopedBusHack(activitySubcomponentAdapterModule);
  }

  @Override
  public StdHandlers stdHandlers() {
    // Requests both the bus and the Owner afresh on every call and hands them with the handlers
    // module to the std-handlers factory.
    return HandlersModule_ProvideStdHandlersFactory.provideStdHandlers(handlersModule, ActivitySubcomponentAdapterModule_ProvideUnscopedBusHackFactory.provideUnscopedBusHack(activitySubcomponentAdapterModule), OwnerModule_ProvideOwnerFactory.provideOwner(ownerModule));
  }

  @Override
  public MenuHandler menuHandlers() {
    return HandlersModule_ProvideMenuHandlersFactory.provideMenuHandlers(handlersModule, ActivitySubcomponentAdapterModule_ProvideUnscopedBusHackFactory.provideUnscopedBusHack(activitySubcomponentAdapterModule));
  }

  @Override
  public ShareHandler shareHandlers() {
    // Share handlers receive the activity context but not the bus, unlike the toolbar and
    // share-offer handlers below.
    return HandlersModule_ProvideShareHandlersFactory.provideShareHandlers(handlersModule, ActivitySubcomponentAdapterModule_ProvideActivityContextFactory.provideActivityContext(activitySubcomponentAdapterModule));
  }

  @Override
  public ToolbarHandler toolbarHandler() {
    return HandlersModule_ProvideToolbarHandlerFactory.provideToolbarHandler(handlersModule, ActivitySubcomponentAdapterModule_ProvideActivityContextFactory.provideActivityContext(activitySubcomponentAdapterModule), ActivitySubcomponentAdapterModule_ProvideUnscopedBusHackFactory.provideUnscopedBusHack(activitySubcomponentAdapterModule));
  }

  @Override
  public ShareOfferHandler shareOfferHandler() {
    return HandlersModule_ProvideShareOfferHandlerFactory.provideShareOfferHandler(handlersModule, ActivitySubcomponentAdapterModule_ProvideActivityContextFactory.provideActivityContext(activitySubcomponentAdapterModule), ActivitySubcomponentAdapterModule_ProvideUnscopedBusHackFactory.provideUnscopedBusHack(activitySubcomponentAdapterModule));
  }

  @Override
  public WBHolder.WidgetUrlInterceptor localWidgetUrlInterceptor() {
    // Uses only the handlers module, with no activity context or bus.
    return HandlersModule_ProvideLocalWidgetInterceptorFactory.provideLocalWidgetInterceptor(handlersModule);
  }

  @Override
  public BaseApplication.GlobalComponent globalComponent() {
    // Returns the exact instance given to the builder, without going through a module.
    return globalComponent;
  }

  @Override
  public Owner getOwner() {
    // With the default OwnerModule from build() this is whatever that module provides. If an
    // InstanceOwnerModule was passed in, it is the Owner that module was created with.
    return OwnerModule_ProvideOwnerFactory.provideOwner(ownerModule);
  }

  /**
   * Fields stay null until their setter runs. Each setter rejects null with a
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private HandlersModule handlersModule;

    private OwnerModule ownerModule;

    private BindingOptionsModule bindingOptionsModule;

    private ActivitySubcomponentAdapterModule activitySubcomponentAdapterModule;

    private BaseApplication.GlobalComponent globalComponent;

    /**
     * Private, so a Builder is obtained only through DaggerBindingComponent.builder().
     */
    private Builder() {
    }

    public Builder handlersModule(HandlersModule handlersModule) {
      this.handlersModule = Preconditions.checkNotNull(handlersModule);
      return this;
    }

    public Builder ownerModule(OwnerModule ownerModule) {
      this.ownerModule = Preconditions.checkNotNull(ownerModule);
      return this;
    }

    public Builder bindingOptionsModule(BindingOptionsModule bindingOptionsModule) {
      this.bindingOptionsModule = Preconditions.checkNotNull(bindingOptionsModule);
      return this;
    }

    public Builder activitySubcomponentAdapterModule(
        ActivitySubcomponentAdapterModule activitySubcomponentAdapterModule) {
      this.activitySubcomponentAdapterModule = Preconditions.checkNotNull(activitySubcomponentAdapterModule);
      return this;
    }

    public Builder globalComponent(BaseApplication.GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }

    /**
     * Fills in plain default modules for the three optional parts, then throws if the activity
     * adapter module or the global component was never set. The defaults are written back into the
     * builder's fields, so a second build() on the same builder reuses those same module objects.
     */
    public BindingComponent build() {
      if (handlersModule == null) {
        this.handlersModule = new HandlersModule();
      }
      if (ownerModule == null) {
        this.ownerModule = new OwnerModule();
      }
      if (bindingOptionsModule == null) {
        this.bindingOptionsModule = new BindingOptionsModule();
      }
      Preconditions.checkBuilderRequirement(activitySubcomponentAdapterModule, ActivitySubcomponentAdapterModule.class);
      Preconditions.checkBuilderRequirement(globalComponent, BaseApplication.GlobalComponent.class);
      return new DaggerBindingComponent(handlersModule, ownerModule, bindingOptionsModule, activitySubcomponentAdapterModule, globalComponent);
    }
  }
}

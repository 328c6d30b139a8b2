/*
 * Dagger component that also serves as the data binding component, so binding adapters can obtain
 * the owner, URL interceptor, handlers and buses. It takes app-wide bindings from
 * BaseApplication.GlobalComponent, and its ActivitySubcomponentAdapterModule needs an
 * ActivityComponent, so each instance is tied to one activity.
 */
package com.lordetia.core.conf;

import androidx.databinding.DataBindingComponent;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.Owner;
import com.lordetia.core.binding.BindingOptionsModule;
import com.lordetia.core.helper.WBHolder;
import com.lordetia.core.model.handlers.HandlersModule;
import com.lordetia.core.model.handlers.MenuHandler;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.ShareOfferHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.model.handlers.ToolbarHandler;
import com.squareup.otto.Bus;

import dagger.Component;

@Component(
        dependencies = BaseApplication.GlobalComponent.class,
        modules = {
                HandlersModule.class,
                OwnerModule.class,
                BindingOptionsModule.class,
                ActivitySubcomponentAdapterModule.class
        }
)
public interface BindingComponent extends DataBindingComponent {

    Owner getOwner();

    WBHolder.WidgetUrlInterceptor localWidgetUrlInterceptor();

    StdHandlers stdHandlers();

    ShareHandler shareHandlers();

    ShareOfferHandler shareOfferHandler();

    MenuHandler menuHandlers();

    ToolbarHandler toolbarHandler();

    BaseApplication.GlobalComponent globalComponent();

    // The Bus here carries no qualifier, which keeps it apart from the @GlobalBus-qualified
    // application bus.
    Bus activityBus();
}

package com.lordetia.core.activity.base;

import com.lordetia.core.conf.BindingComponent;

/**
 * An activity that holds its {@link com.lordetia.core.conf.ActivityComponent} and the
 * {@link BindingComponent} its layouts are bound with.
 */
public interface ComponentProvider extends ActivityComponentProvider {
    BindingComponent getBindingComponent();
}

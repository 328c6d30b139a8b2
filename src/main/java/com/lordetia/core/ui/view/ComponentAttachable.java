/*
 * Contract for objects that accept a BindingComponent through a setter.
 */
package com.lordetia.core.ui.view;

import com.lordetia.core.conf.BindingComponent;

public interface ComponentAttachable {
    void setBindingComponent(BindingComponent bindingComponent);
}

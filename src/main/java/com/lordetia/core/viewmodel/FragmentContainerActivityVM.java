/*
 * Toolbar view model for a fragment-container activity that adds nothing to BaseToolbarVM; its
 * constructor passes the saved state, the activity and binding components and the toolbar's themed
 * context straight to the parent.
 */
package com.lordetia.core.viewmodel;

import android.content.Context;
import android.os.Bundle;

import com.lordetia.core.binding.BaseToolbarVM;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.conf.BindingComponent;

public class FragmentContainerActivityVM extends BaseToolbarVM {
    public FragmentContainerActivityVM(Bundle savedInstanceState,
                                       ActivityComponent activityComponent,
                                       BindingComponent bindingComponent,
                                       Context toolbarThemedContext) {
        super(savedInstanceState, activityComponent, bindingComponent, toolbarThemedContext);
    }
}

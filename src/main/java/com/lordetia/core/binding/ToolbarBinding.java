/*
 * Contract for applying a navigation icon and a navigation click listener to a Toolbar.
 * BindingOptionsModule's binder can skip either one.
 */
package com.lordetia.core.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarBinding {
    void bindNavigationIcon(Toolbar toolbar, Drawable icon);
    void bindNavigationClickListener(Toolbar toolbar, View.OnClickListener listener);
}

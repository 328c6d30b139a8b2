/*
 * Base binding for the tab_view layout. It exposes the tab icon view and the TabItem model, and
 * offers static factories that inflate the layout or bind an existing view, each returning the
 * binding created for that layout.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.TabItem;

public abstract class TabViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView tabIcon;
    /**
     * Holds the model last passed to setModel; the implementation reads it when binding.
     */
    @Bindable
    protected TabItem mModel;

    /**
     * The local field count tells the base class how many observable slots to track.
     */
    protected TabViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tabIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon = tabIcon;
    }
    public abstract void setModel(@Nullable TabItem Model);

    @Nullable
    public TabItem getModel() {
        return mModel;
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<TabViewBinding>inflateInternal(inflater, R.layout.tab_view, root, attachToRoot, component);
    }
    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view comes back unattached.
        return ViewDataBinding.<TabViewBinding>inflateInternal(inflater, R.layout.tab_view, null, false, component);
    }
    @NonNull
    public static TabViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from tab_view.
        return (TabViewBinding)bind(component, view, R.layout.tab_view);
    }
}

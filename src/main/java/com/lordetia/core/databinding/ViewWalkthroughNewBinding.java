/*
 * Base binding for the view_walkthrough_new layout. It pairs a WalkthroughNewViewModel with public
 * title, subtitle and separator views. Static inflate and bind factories create the binding for
 * that layout. Each has one overload that takes a binding component and one that uses the default.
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

public abstract class ViewWalkthroughNewBinding extends ViewDataBinding {
    /**
     * The list and the root layout are not exposed here; only these three views are public.
     */
    @NonNull
    public final android.widget.TextView walkthroughNewSubtitle;
    @NonNull
    public final android.widget.TextView walkthroughNewTitle;
    @NonNull
    public final android.view.View walkthroughSeparator;
    /**
     * Set by setModel and read when binding.
     */
    @Bindable
    protected com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewViewModel mModel;

    /**
     * Views arrive in the order subtitle, title, separator.
     */
    protected ViewWalkthroughNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView walkthroughNewSubtitle
        , android.widget.TextView walkthroughNewTitle
        , android.view.View walkthroughSeparator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walkthroughNewSubtitle = walkthroughNewSubtitle;
        this.walkthroughNewTitle = walkthroughNewTitle;
        this.walkthroughSeparator = walkthroughSeparator;
    }
    public abstract void setModel(@Nullable com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewViewModel Model);

    @Nullable
    public com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewWalkthroughNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWalkthroughNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added.
        return ViewDataBinding.<ViewWalkthroughNewBinding>inflateInternal(inflater, R.layout.view_walkthrough_new, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWalkthroughNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWalkthroughNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<ViewWalkthroughNewBinding>inflateInternal(inflater, R.layout.view_walkthrough_new, null, false, component);
    }
    @NonNull
    public static ViewWalkthroughNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWalkthroughNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_walkthrough_new.
        return (ViewWalkthroughNewBinding)bind(component, view, R.layout.view_walkthrough_new);
    }
}

/*
 * Base binding for the view_walkthrough_notifications layout. It holds a
 * WalkthroughNotificationsViewModel and exposes two TextViews, walkthroughNewSubtitle and
 * walkthroughNewTitle. Static factories inflate the layout or bind an existing view and return the
 * binding created for that layout id. setModel is left abstract for the implementation to supply.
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

public abstract class ViewWalkthroughNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView walkthroughNewSubtitle;
    @NonNull
    public final android.widget.TextView walkthroughNewTitle;
    /**
     * Holds the model last passed to setModel, for the implementation to read when binding.
     */
    @Bindable
    protected com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNotificationsViewModel mModel;

    /**
     * Views are passed in the order subtitle, then title.
     */
    protected ViewWalkthroughNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView walkthroughNewSubtitle
        , android.widget.TextView walkthroughNewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walkthroughNewSubtitle = walkthroughNewSubtitle;
        this.walkthroughNewTitle = walkthroughNewTitle;
    }
    public abstract void setModel(@Nullable com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNotificationsViewModel Model);

    @Nullable
    public com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNotificationsViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewWalkthroughNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWalkthroughNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added.
        return ViewDataBinding.<ViewWalkthroughNotificationsBinding>inflateInternal(inflater, R.layout.view_walkthrough_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static ViewWalkthroughNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWalkthroughNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<ViewWalkthroughNotificationsBinding>inflateInternal(inflater, R.layout.view_walkthrough_notifications, null, false, component);
    }
    @NonNull
    public static ViewWalkthroughNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewWalkthroughNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from view_walkthrough_notifications.
        return (ViewWalkthroughNotificationsBinding)bind(component, view, R.layout.view_walkthrough_notifications);
    }
}

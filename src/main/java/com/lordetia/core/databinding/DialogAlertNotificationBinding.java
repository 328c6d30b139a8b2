/*
 * Gives typed access to the dialog_alert_notification layout. It exposes no view fields, only a
 * bindable AlertNotificationDialogViewModel slot whose setter a subclass supplies. Its inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with that layout id. The ones
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the full versions.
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
import com.lordetia.core.dialog.notification.AlertNotificationDialogViewModel;

public abstract class DialogAlertNotificationBinding extends ViewDataBinding {
    /**
     * Written only through the subclass setModel, and null until a model is set.
     */
    @Bindable
    protected AlertNotificationDialogViewModel mModel;

    /**
     * Takes no view arguments because the class exposes no views. _localFieldCount sizes the
     * observable slots the subclass registers.
     */
    protected DialogAlertNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable AlertNotificationDialogViewModel model);

    @Nullable
    public AlertNotificationDialogViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogAlertNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAlertNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Either way, the binding for
        // the inflated view is returned.
        return ViewDataBinding.<DialogAlertNotificationBinding>inflateInternal(inflater, R.layout.dialog_alert_notification, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAlertNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAlertNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view stays detached.
        return ViewDataBinding.<DialogAlertNotificationBinding>inflateInternal(inflater, R.layout.dialog_alert_notification, null, false, component);
    }

    public static DialogAlertNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAlertNotificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from dialog_alert_notification instead of inflating a new
        // one.
        return (DialogAlertNotificationBinding)bind(component, view, R.layout.dialog_alert_notification);
    }
}

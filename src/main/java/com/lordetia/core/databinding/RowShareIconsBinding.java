/*
 * Declares the typed binding for the row_share_icons layout. Three share image views and their
 * LinearLayout container are exposed as public final fields, and a ShareIconsView and a
 * ShareHandler are held as bindable variables. Setters are abstract and left to a subclass that
 * triggers the rebind, while the getters only return the fields. Static inflate and bind factories
 * create the binding or attach it to an existing view, with the default component or one supplied
 * by the caller.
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
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.viewmodel.ShareIconsView;

abstract public class RowShareIconsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These views are handed in by the subclass constructor from its mapped bindings array and
     * stay fixed for the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView ivShareFacebook;
    @NonNull
    public final android.widget.ImageView ivShareTwitter;
    @NonNull
    public final android.widget.ImageView ivShareWhatsapp;
    @NonNull
    public final android.widget.LinearLayout rowShare;
    /**
     * Read when bindings run to drive visibility, the icon, gravity and the shared URL; it may be
     * null.
     */
    @Bindable
    protected ShareIconsView mShareIcons;
    /**
     * Consulted only when a click happens, so replacing it redraws nothing.
     */
    @Bindable
    protected ShareHandler mShareHandler;
    protected RowShareIconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivShareFacebook
        , @NonNull android.widget.ImageView ivShareTwitter
        , @NonNull android.widget.ImageView ivShareWhatsapp
        , @NonNull android.widget.LinearLayout rowShare
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivShareFacebook = ivShareFacebook;
        this.ivShareTwitter = ivShareTwitter;
        this.ivShareWhatsapp = ivShareWhatsapp;
        this.rowShare = rowShare;
    }
    abstract public void setShareIcons(@Nullable ShareIconsView ShareIcons);
    @Nullable
    public ShareIconsView getShareIcons() {
        return mShareIcons;
    }
    abstract public void setShareHandler(@Nullable ShareHandler ShareHandler);
    @Nullable
    public ShareHandler getShareHandler() {
        return mShareHandler;
    }
    @NonNull
    public static RowShareIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowShareIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowShareIconsBinding>inflateInternal(inflater, R.layout.row_share_icons, root, attachToRoot, component);
    }
    @NonNull
    public static RowShareIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowShareIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached to anything.
        return ViewDataBinding.<RowShareIconsBinding>inflateInternal(inflater, R.layout.row_share_icons, null, false, component);
    }
    @NonNull
    public static RowShareIconsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowShareIconsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from row_share_icons.
        return (RowShareIconsBinding)bind(component, view, R.layout.row_share_icons);
    }
}

/*
 * Declares the typed handle for the item_related_new row layout. It exposes a dot view and a title
 * TextView and holds a NewsLinkViewModel that the concrete subclass writes into them. Instances
 * come from an inflate overload, which builds the views from the layout, or from bind, which wraps
 * views already inflated from it. Filling the row is then done through setModel.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.NewsLinksImpl;

public abstract class ItemRelatedNewBinding extends ViewDataBinding {
    @NonNull
    public final View dot;

    @NonNull
    public final TextView title;

    @Bindable
    protected NewsLinksImpl.NewsLinkViewModel mModel;

    /**
     * Parameter order is dot, then title, matching how the concrete constructor unpacks its
     * bindings array.
     */
    protected ItemRelatedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dot, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot = dot;
        this.title = title;
    }

    /**
     * Left abstract so the subclass can flag the change and request a rebind alongside storing the
     * value.
     */
    public abstract void setModel(@Nullable NewsLinksImpl.NewsLinkViewModel model);

    @Nullable
    public NewsLinksImpl.NewsLinkViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRelatedNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRelatedNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRelatedNewBinding>inflateInternal(inflater, R.layout.item_related_new, root, attachToRoot, component);
    }
    /**
     * Same as inflating with a null parent and no attachment, using the default binding component.
     */
    @NonNull
    public static ItemRelatedNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRelatedNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRelatedNewBinding>inflateInternal(inflater, R.layout.item_related_new, null, false, component);
    }
    /**
     * Binds to a view inflated elsewhere. The layout id item_related_new is supplied, so the view
     * should come from that layout.
     */
    public static ItemRelatedNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRelatedNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRelatedNewBinding)bind(component, view, R.layout.item_related_new);
    }
}

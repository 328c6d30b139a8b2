/*
 * Declares the typed handle for the item_related_link row layout. It exposes the description text
 * and the top divider views and holds a NewsLinkViewModel that the concrete subclass pushes into
 * those views. Callers get an instance from an inflate overload, which builds the view tree from
 * the layout, or from bind, which wraps a tree already inflated from it. They then call setModel
 * to fill the row.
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

public abstract class ItemRelatedLinkBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    @Bindable
    protected NewsLinksImpl.NewsLinkViewModel mModel;

    @NonNull
    public final View topDivider;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable fields the base class should track.
     */
    protected ItemRelatedLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView description, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.topDivider = topDivider;
    }

    /**
     * Abstract because the concrete class also marks its dirty bit and schedules a rebind when the
     * model changes.
     */
    public abstract void setModel(@Nullable NewsLinksImpl.NewsLinkViewModel model);

    @Nullable
    public NewsLinksImpl.NewsLinkViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemRelatedLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRelatedLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRelatedLinkBinding>inflateInternal(inflater, R.layout.item_related_link, root, attachToRoot, component);
    }
    /**
     * Ends in the deprecated overload with a null parent and attachToRoot false, so the returned
     * root is not attached to any ViewGroup.
     */
    @NonNull
    public static ItemRelatedLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRelatedLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRelatedLinkBinding>inflateInternal(inflater, R.layout.item_related_link, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating. The item_related_link layout id is passed on,
     * so the view should come from that layout.
     */
    public static ItemRelatedLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRelatedLinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRelatedLinkBinding)bind(component, view, R.layout.item_related_link);
    }
}

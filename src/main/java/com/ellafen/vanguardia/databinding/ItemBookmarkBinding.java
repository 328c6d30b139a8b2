/*
 * Declares the binding type for the bookmark item layout. It holds the BookmarkToggleViewModel
 * that a subclass binds, plus static methods to inflate R.layout.item_bookmark or bind an existing
 * view. The overloads without a component fetch DataBindingUtil's default component and delegate
 * to the overloads that take one.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.detail.BookmarkToggleViewModel;

public abstract class ItemBookmarkBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setModel, which also raises property id 3, so getModel returns the
     * last model set.
     */
    @Bindable
    protected BookmarkToggleViewModel mModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; ItemBookmarkBindingImpl
     * passes 1, for the activated flag.
     */
    protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable BookmarkToggleViewModel Model);
    @Nullable
    public BookmarkToggleViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root comes back detached, for callers such as adapters to attach
        // themselves.
        return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
    }
    public static ItemBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view already inflated from item_bookmark.
        return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
    }
}

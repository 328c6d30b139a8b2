/*
 * Gives typed access to the views of the fragment_newcontentlist layout: a progress bar, a
 * recycler list and a swipe-to-refresh container, plus a bindable ContentListViewModel slot whose
 * setter a subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, so callers get the concrete
 * binding without naming it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the full versions.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetia.core.R;
import com.lordetia.core.fragment.content.ContentListViewModel;

public abstract class ContentListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Kept here so getModel works from the base type. Only the subclass setModel writes it, and
     * that method also registers change tracking for the model.
     */
    @Bindable
    protected ContentListViewModel mModel;

    /**
     * _localFieldCount tells the superclass how many observable slots the subclass will register.
     * The view arguments are the views the subclass has already mapped and cast.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progress, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setModel(@Nullable ContentListViewModel model);

    @Nullable
    public ContentListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, R.layout.fragment_newcontentlist, root, attachToRoot, component);
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is not added to
        // any ViewGroup.
        return ViewDataBinding.<ContentListBinding>inflateInternal(inflater, R.layout.fragment_newcontentlist, null, false, component);
    }

    public static ContentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating a new one. The cast assumes
        // the view was inflated from fragment_newcontentlist.
        return (ContentListBinding)bind(component, view, R.layout.fragment_newcontentlist);
    }
}

/*
 * Gives typed access to the views of the cover_v3_activity layout: the drawer, view pager, tab
 * strip, navigation frame, bottom ad container and root linear layout. It also exposes the binding
 * of the included toolbar and a bindable CoverActivityVM slot, which a subclass fills through
 * setModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that one layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the full versions.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;
import com.lordetia.core.R;
import com.lordetia.core.activity.cover.CoverActivityVM;
import com.lordetia.core.ui.view.NonSwipeableViewPager;

public abstract class CoverV3ActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adContainerBottom;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * This is a nested binding, not a view. Its model and rebinds are driven by the subclass.
     */
    @NonNull
    public final IncludeToolbarStdBinding included;

    @NonNull
    public final FrameLayout navigationView;

    @NonNull
    public final NonSwipeableViewPager pager;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabs;

    /**
     * Written only by the subclass setModel. getModel returns it unchanged, which is null until a
     * model is set.
     */
    @Bindable
    protected CoverActivityVM mModel;

    /**
     * The view arguments arrive in declaration order, already cast by the subclass from its
     * mapped-views array. _localFieldCount sizes the observable slots the subclass registers.
     */
    protected CoverV3ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adContainerBottom, DrawerLayout drawerLayout,
        IncludeToolbarStdBinding included, FrameLayout navigationView,
        NonSwipeableViewPager pager, LinearLayout rootView, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainerBottom = adContainerBottom;
        this.drawerLayout = drawerLayout;
        this.included = included;
        this.navigationView = navigationView;
        this.pager = pager;
        this.rootView = rootView;
        this.tabs = tabs;
    }

    public abstract void setModel(@Nullable CoverActivityVM model);

    @Nullable
    public CoverActivityVM getModel() {
        return mModel;
    }

    @NonNull
    public static CoverV3ActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverV3ActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Either way, the binding for
        // the inflated root view is returned.
        return ViewDataBinding.<CoverV3ActivityBinding>inflateInternal(inflater, R.layout.cover_v3_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CoverV3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverV3ActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view stays detached.
        return ViewDataBinding.<CoverV3ActivityBinding>inflateInternal(inflater, R.layout.cover_v3_activity, null, false, component);
    }

    public static CoverV3ActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverV3ActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from cover_v3_activity instead of inflating a new one.
        return (CoverV3ActivityBinding)bind(component, view, R.layout.cover_v3_activity);
    }
}

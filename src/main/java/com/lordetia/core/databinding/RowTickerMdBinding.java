/*
 * Declares the typed binding for the row_ticker_md layout. It exposes one TextView, ultimaHora, as
 * a public field and holds three bindable variables: a TickerView story, StdHandlers and a
 * ShareHandler. Setters are abstract and left to a subclass that schedules the rebind, and each
 * getter only returns its field. Static factories inflate row_ticker_md or attach to an existing
 * view, using DataBindingUtil's default component unless the caller passes one.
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
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.TickerView;

abstract public class RowTickerMdBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Passed in by the subclass constructor and fixed for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView ultimaHora;
    /**
     * This field and the two below stay null until their setters run, and their getters return
     * them as they are.
     */
    @Bindable
    protected TickerView mStory;
    @Bindable
    protected StdHandlers mHandlers;
    @Bindable
    protected ShareHandler mShareHandler;
    protected RowTickerMdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.TextView ultimaHora
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ultimaHora = ultimaHora;
    }
    abstract public void setStory(@Nullable TickerView Story);
    @Nullable
    public TickerView getStory() {
        return mStory;
    }
    abstract public void setHandlers(@Nullable StdHandlers Handlers);
    @Nullable
    public StdHandlers getHandlers() {
        return mHandlers;
    }
    abstract public void setShareHandler(@Nullable ShareHandler ShareHandler);
    @Nullable
    public ShareHandler getShareHandler() {
        return mShareHandler;
    }
    @NonNull
    public static RowTickerMdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTickerMdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<RowTickerMdBinding>inflateInternal(inflater, R.layout.row_ticker_md, root, attachToRoot, component);
    }
    @NonNull
    public static RowTickerMdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTickerMdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root gets no layout parameters from a container and is not
        // attached.
        return ViewDataBinding.<RowTickerMdBinding>inflateInternal(inflater, R.layout.row_ticker_md, null, false, component);
    }
    @NonNull
    public static RowTickerMdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowTickerMdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from row_ticker_md.
        return (RowTickerMdBinding)bind(component, view, R.layout.row_ticker_md);
    }
}

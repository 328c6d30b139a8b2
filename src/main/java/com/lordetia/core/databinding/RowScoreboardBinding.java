/*
 * Declares the typed binding for the row_scoreboard layout. It holds the bound ScoreboardView and
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated. Setting the scoreboard is left to a subclass, whose setter also schedules the rebind,
 * while getScoreboard only returns the stored field.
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
import com.lordetia.core.viewmodel.ScoreboardView;

abstract public class RowScoreboardBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ScoreboardView mScoreboard;
    protected RowScoreboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    abstract public void setScoreboard(@Nullable ScoreboardView Scoreboard);
    @Nullable
    public ScoreboardView getScoreboard() {
        return mScoreboard;
    }
    @NonNull
    public static RowScoreboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; the deprecated overload lets a caller supply
        // its own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowScoreboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<RowScoreboardBinding>inflateInternal(inflater, R.layout.row_scoreboard, root, attachToRoot, component);
    }
    @NonNull
    public static RowScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowScoreboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the inflated root is not attached to anything.
        return ViewDataBinding.<RowScoreboardBinding>inflateInternal(inflater, R.layout.row_scoreboard, null, false, component);
    }
    @NonNull
    public static RowScoreboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowScoreboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the row_scoreboard layout.
        return (RowScoreboardBinding)bind(component, view, R.layout.row_scoreboard);
    }
}

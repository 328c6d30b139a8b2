/*
 * Declares the binding type for the inbox fragment layout. It holds the InboxViewModel that a
 * subclass binds and offers static inflate and bind entry points. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that take one,
 * which inflate R.layout.inbox_fragment. bind casts the binding found for a view that is already
 * inflated.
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
import com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel;

public abstract class InboxFragmentBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setModel, which also raises property id 3, so getModel returns the
     * last model given.
     */
    @Bindable
    protected InboxViewModel mModel;

    /**
     * _localFieldCount is how many observable fields the subclass registers;
     * InboxFragmentBindingImpl passes 1, for the messages LiveData.
     */
    protected InboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable InboxViewModel Model);
    @Nullable
    public InboxViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InboxFragmentBinding>inflateInternal(inflater, R.layout.inbox_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached for the caller
        // to place.
        return ViewDataBinding.<InboxFragmentBinding>inflateInternal(inflater, R.layout.inbox_fragment, null, false, component);
    }
    public static InboxFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InboxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along with the view so the lookup can match the view to the
        // inbox layout.
        return (InboxFragmentBinding)bind(component, view, R.layout.inbox_fragment);
    }
}

/*
 * Binds the activity_multiweb layout. It exposes the container frame and the included toolbar, and
 * holds a MultiWebVM model that the layout's expressions read. setModel is left to the
 * implementing subclass, which stores the model in mModel and asks for a rebind. Inflate and bind
 * work through the data-binding library, and the overloads without a component use the default
 * one.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.viewmodel.MultiWebVM;

public abstract class ActivityMultiwebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeToolbarStdBinding included;

  @Bindable
  protected MultiWebVM mModel;

  protected ActivityMultiwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, IncludeToolbarStdBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.included = included;
  }

  /**
   * Null is accepted, and the layout's expressions then have no model to read.
   */
  public abstract void setModel(@Nullable MultiWebVM model);

  @Nullable
  public MultiWebVM getModel() {
    // Null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ActivityMultiwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMultiwebBinding>inflateInternal(inflater, R.layout.activity_multiweb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityMultiwebBinding>inflateInternal(inflater, R.layout.activity_multiweb, null, false, component);
  }

  public static ActivityMultiwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiwebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_multiweb layout.
    return (ActivityMultiwebBinding)bind(component, view, R.layout.activity_multiweb);
  }
}

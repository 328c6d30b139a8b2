/*
 * Declares the typed binding for the row_igoles layout. It holds a competition model and its
 * ClickCallback as bindable variables and exposes no named views. Static factories inflate the
 * layout or bind an existing view through ViewDataBinding. The abstract setters leave rebind
 * scheduling to the subclass, and the getters return whatever was last set, null initially.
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
import com.lordetia.core.model.IGolesCompetition;

public abstract class RowIgolesBinding extends ViewDataBinding {
  @Bindable
  protected IGolesCompetition mModel;

  @Bindable
  protected IGolesCompetition.ClickCallback mHandler;

  /**
   * No view references are passed up because the layout exposes none; the local field count goes
   * to ViewDataBinding unchanged.
   */
  protected RowIgolesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable IGolesCompetition model);

  public abstract void setHandler(@Nullable IGolesCompetition.ClickCallback handler);

  @Nullable
  public IGolesCompetition getModel() {
    return mModel;
  }

  @Nullable
  public IGolesCompetition.ClickCallback getHandler() {
    return mHandler;
  }

  /**
   * Defaults to DataBindingUtil's default component; the overload that takes an explicit component
   * is deprecated.
   */
  @NonNull
  public static RowIgolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIgolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowIgolesBinding>inflateInternal(inflater, R.layout.row_igoles, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back unattached and without parent layout params.
   */
  @NonNull
  public static RowIgolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIgolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowIgolesBinding>inflateInternal(inflater, R.layout.row_igoles, null, false, component);
  }

  /**
   * The view must come from row_igoles for the bind and the cast to hold.
   */
  @NonNull
  public static RowIgolesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIgolesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowIgolesBinding)bind(component, view, R.layout.row_igoles);
  }
}

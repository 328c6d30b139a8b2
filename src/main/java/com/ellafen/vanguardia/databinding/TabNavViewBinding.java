/*
 * Holds typed references to the dot, icon and text views of the tab_nav_view layout, plus the
 * TabViewModel variable its expressions read. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.tab_nav_view and returns this abstract type. setModel is left
 * abstract, and getModel returns the protected mModel field.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.ui.TabViewModel;

public abstract class TabNavViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @Bindable
  protected TabViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding watches.
   */
  protected TabNavViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dot, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.icon = icon;
    this.text = text;
  }

  public abstract void setModel(@Nullable TabViewModel model);

  @Nullable
  public TabViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TabNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only if attachToRoot is true; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<TabNavViewBinding>inflateInternal(inflater, R.layout.tab_nav_view, root, attachToRoot, component);
  }

  @NonNull
  public static TabNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
    return ViewDataBinding.<TabNavViewBinding>inflateInternal(inflater, R.layout.tab_nav_view, null, false, component);
  }

  public static TabNavViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabNavViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tab_nav_view layout.
    return (TabNavViewBinding)bind(component, view, R.layout.tab_nav_view);
  }
}

/*
 * Typed handle for the fragment_menu_settings layout that holds one bindable MenuSettingsViewModel
 * and exposes no view fields. Instances come from the inflate overloads, which build the tree from
 * R.layout.fragment_menu_settings, or from bind on an existing tree. The short overloads forward
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. The concrete subclass reads
 * the model field when a view is clicked, so setModel there is how the model is changed.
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
import com.lordetia.core.signwall.MenuSettingsViewModel;

public abstract class FragmentMenuSettingsBinding extends ViewDataBinding {
  /**
   * Protected so the concrete class can write it; getModel returns null until setModel has been
   * called.
   */
  @Bindable
  protected MenuSettingsViewModel mModel;

  protected FragmentMenuSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation also marks the binding dirty and notifies observers of the
   * property change.
   */
  public abstract void setModel(@Nullable MenuSettingsViewModel model);

  @Nullable
  public MenuSettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuSettingsBinding>inflateInternal(inflater, R.layout.fragment_menu_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuSettingsBinding>inflateInternal(inflater, R.layout.fragment_menu_settings, null, false, component);
  }

  public static FragmentMenuSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuSettingsBinding)bind(component, view, R.layout.fragment_menu_settings);
  }
}

/*
 * Typed handle for the include_toolbar_std layout, whose root is a Toolbar exposed as the toolbar
 * field, together with one bindable BaseToolbarVM. The inflate overloads build the tree from
 * R.layout.include_toolbar_std through ViewDataBinding.inflateInternal, and bind attaches to an
 * existing tree; the short overloads forward DataBindingUtil.getDefaultComponent(). The subclass
 * implements setModel, observes the model and several of its observable fields, and copies their
 * values into the toolbar and its child views.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.binding.BaseToolbarVM;

public abstract class IncludeToolbarStdBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setModel is called; with no model a pass still runs and writes default
   * values, such as a null title, into the toolbar.
   */
  @Bindable
  protected BaseToolbarVM mModel;

  protected IncludeToolbarStdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable BaseToolbarVM model);

  @Nullable
  public BaseToolbarVM getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeToolbarStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarStdBinding>inflateInternal(inflater, R.layout.include_toolbar_std, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarStdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarStdBinding>inflateInternal(inflater, R.layout.include_toolbar_std, null, false, component);
  }

  public static IncludeToolbarStdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarStdBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeToolbarStdBinding)bind(component, view, R.layout.include_toolbar_std);
  }
}

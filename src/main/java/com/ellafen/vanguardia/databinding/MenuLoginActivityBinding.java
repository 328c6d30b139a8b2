/*
 * Binds the menu_login_activity layout, exposing its content FrameLayout and a ToolbarViewModel
 * variable named toolbar. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.menu_login_activity, so callers get the subclass the runtime picks for that layout.
 * setToolbar is abstract so that the subclass can store the toolbar model and apply it to the
 * views.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel;

public abstract class MenuLoginActivityBinding extends ViewDataBinding {
  /**
   * Holds the toolbar model last passed to setToolbar, which getToolbar returns; it is null until
   * a model is set.
   */
  @Bindable
  protected ToolbarViewModel mToolbar;

  @NonNull
  public final FrameLayout content;

  /**
   * content is the only public view; the binding assigns it once and never changes it.
   */
  protected MenuLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setToolbar(@Nullable ToolbarViewModel toolbar);

  @Nullable
  public ToolbarViewModel getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static MenuLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() when no binding component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MenuLoginActivityBinding>inflateInternal(inflater, R.layout.menu_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MenuLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so whoever calls it has to place the root view.
    return ViewDataBinding.<MenuLoginActivityBinding>inflateInternal(inflater, R.layout.menu_login_activity, null, false, component);
  }

  public static MenuLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from menu_login_activity.
    return (MenuLoginActivityBinding)bind(component, view, R.layout.menu_login_activity);
  }
}

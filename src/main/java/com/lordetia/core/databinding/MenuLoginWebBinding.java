/*
 * Typed binding for the menu_login_web layout. It exposes the layout's WebView and holds a
 * MenuLoginWebViewModel as its bindable model. setModel is left to the concrete subclass, while
 * getModel just returns the stored field. The static inflate and bind overloads come in pairs: the
 * form without a component argument uses DataBindingUtil's default component and delegates to the
 * form that takes one, keyed on R.layout.menu_login_web.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.signwall.MenuLoginWebViewModel;

public abstract class MenuLoginWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Null until setModel runs. getModel returns it as is, with no null check.
   */
  @Bindable
  protected MenuLoginWebViewModel mModel;

  protected MenuLoginWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The WebView is set once here from the view that the subclass found in the layout.
    this.webView = webView;
  }

  public abstract void setModel(@Nullable MenuLoginWebViewModel model);

  @Nullable
  public MenuLoginWebViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MenuLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuLoginWebBinding>inflateInternal(inflater, R.layout.menu_login_web, root, attachToRoot, component);
  }

  @NonNull
  public static MenuLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed at false and the root has no parent layout
    // params.
    return ViewDataBinding.<MenuLoginWebBinding>inflateInternal(inflater, R.layout.menu_login_web, null, false, component);
  }

  public static MenuLoginWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuLoginWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from menu_login_web.
    return (MenuLoginWebBinding)bind(component, view, R.layout.menu_login_web);
  }
}

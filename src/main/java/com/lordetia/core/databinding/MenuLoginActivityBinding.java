/*
 * Typed binding for the menu_login_activity layout. It exposes the layout's content frame and the
 * binding of its included toolbar as public fields. The static inflate methods build the view tree
 * from that layout, while bind wraps a view that has already been inflated. Each overload without
 * a component argument passes DataBindingUtil's default component to the overload that takes one.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;

public abstract class MenuLoginActivityBinding extends ViewDataBinding {
  /**
   * The frame is matched to the content id when the view tree is mapped, and it is non-null once
   * construction finishes.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Binding of the included toolbar layout, so the toolbar's views are reached through this object
   * rather than looked up by id.
   */
  @NonNull
  public final IncludeToolbarStdBinding toolbar;

  protected MenuLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, IncludeToolbarStdBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  /**
   * As with LayoutInflater, the view is attached only when attachToRoot is true and root is
   * non-null. A non-null root still supplies layout params either way.
   */
  @NonNull
  public static MenuLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuLoginActivityBinding>inflateInternal(inflater, R.layout.menu_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MenuLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params until it is added to
   * a view group.
   */
  @NonNull
  @Deprecated
  public static MenuLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuLoginActivityBinding>inflateInternal(inflater, R.layout.menu_login_activity, null, false, component);
  }

  public static MenuLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed on menu_login_activity, so the view must be the root of that layout for
   * the cast to hold.
   */
  @Deprecated
  public static MenuLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuLoginActivityBinding)bind(component, view, R.layout.menu_login_activity);
  }
}

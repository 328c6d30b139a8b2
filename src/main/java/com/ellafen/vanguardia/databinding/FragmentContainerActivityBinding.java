/*
 * Gives the activity container layout a typed binding with a FrameLayout field named content and a
 * bindable ToolbarViewModel. The static inflate and bind helpers all use
 * R.layout.fragment_container_activity and return this abstract type. Storing the toolbar and
 * rebinding are left to a subclass.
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

public abstract class FragmentContainerActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @Bindable
  protected ToolbarViewModel mToolbar;

  /**
   * content is supplied by the subclass after the views are mapped.
   */
  protected FragmentContainerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Implementations store the toolbar model and schedule a rebind so it reaches the toolbar views.
   */
  public abstract void setToolbar(@Nullable ToolbarViewModel toolbar);

  @Nullable
  public ToolbarViewModel getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentContainerActivityBinding>inflateInternal(inflater, R.layout.fragment_container_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is detached, so the caller must add its root view to a parent.
    return ViewDataBinding.<FragmentContainerActivityBinding>inflateInternal(inflater, R.layout.fragment_container_activity, null, false, bindingComponent);
  }

  public static FragmentContainerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_container_activity layout for the cast to hold.
    return (FragmentContainerActivityBinding)bind(bindingComponent, view, R.layout.fragment_container_activity);
  }
}

/*
 * Declares the bindable model variable for the view_walkthrough_update layout and static factories
 * that inflate or bind it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, which inflate R.layout.view_walkthrough_update or bind
 * an existing view. The setter is abstract, so the subclass stores the model and schedules a
 * rebind.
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
import com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughUpdateViewModel;

public abstract class ViewWalkthroughUpdateBinding extends ViewDataBinding {
  /**
   * Model that the subclass reads on each rebind for title, subtitle and the button action; it may
   * be null.
   */
  @Bindable
  protected WalkthroughUpdateViewModel mModel;

  /**
   * No view fields are exposed, so all bound views stay private to the subclass.
   */
  protected ViewWalkthroughUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WalkthroughUpdateViewModel model);

  @Nullable
  public WalkthroughUpdateViewModel getModel() {
    return mModel;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewWalkthroughUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWalkthroughUpdateBinding>inflateInternal(inflater, R.layout.view_walkthrough_update, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalkthroughUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWalkthroughUpdateBinding>inflateInternal(inflater, R.layout.view_walkthrough_update, null, false, component);
  }

  /**
   * The view must have been inflated from view_walkthrough_update for the cast in the component
   * overload to hold.
   */
  public static ViewWalkthroughUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWalkthroughUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWalkthroughUpdateBinding)bind(component, view, R.layout.view_walkthrough_update);
  }
}

/*
 * Declares the welcome walkthrough screen's binding type and the ways to get one. inflate creates
 * the views of R.layout.view_walkthrough_welcome, optionally attached to a parent, and bind wraps
 * views already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default component. The model lives in mModel and is set through the subclass's setModel.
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
import com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughWelcomeViewModel;

public abstract class ViewWalkthroughWelcomeBinding extends ViewDataBinding {
  @Bindable
  protected WalkthroughWelcomeViewModel mModel;

  protected ViewWalkthroughWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WalkthroughWelcomeViewModel model);

  @Nullable
  public WalkthroughWelcomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewWalkthroughWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the root
    // itself.
    return ViewDataBinding.<ViewWalkthroughWelcomeBinding>inflateInternal(inflater, R.layout.view_walkthrough_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalkthroughWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root gets no layout params from one and is never attached.
    return ViewDataBinding.<ViewWalkthroughWelcomeBinding>inflateInternal(inflater, R.layout.view_walkthrough_welcome, null, false, component);
  }

  public static ViewWalkthroughWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWalkthroughWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to create for the view, and the result
    // is cast to this type.
    return (ViewWalkthroughWelcomeBinding)bind(component, view, R.layout.view_walkthrough_welcome);
  }
}

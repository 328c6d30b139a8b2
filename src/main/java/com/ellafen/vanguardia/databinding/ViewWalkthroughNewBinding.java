/*
 * Abstract binding for the view_walkthrough_new layout that exposes its title, subtitle and
 * separator views along with a bindable WalkthroughNewViewModel. The concrete subclass implements
 * setModel and pushes the model's values into the views. Static factories inflate or bind the
 * layout, and the overloads without a component use DataBindingUtil's default.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughNewViewModel;

public abstract class ViewWalkthroughNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView walkthroughNewSubtitle;

  @NonNull
  public final TextView walkthroughNewTitle;

  @NonNull
  public final View walkthroughSeparator;

  /**
   * Written only by the subclass's setModel; getModel returns it as-is, so it may be null.
   */
  @Bindable
  protected WalkthroughNewViewModel mModel;

  protected ViewWalkthroughNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView walkthroughNewSubtitle, TextView walkthroughNewTitle, View walkthroughSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walkthroughNewSubtitle = walkthroughNewSubtitle;
    this.walkthroughNewTitle = walkthroughNewTitle;
    this.walkthroughSeparator = walkthroughSeparator;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable WalkthroughNewViewModel model);

  @Nullable
  public WalkthroughNewViewModel getModel() {
    // Returns the last model passed to setModel, or null if none was passed.
    return mModel;
  }

  @NonNull
  public static ViewWalkthroughNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object dataBindingComponent) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false, dataBindingComponent);
  }

  @NonNull
  public static ViewWalkthroughNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object dataBindingComponent) {
    // The layout id selects which binding inflateInternal builds, and the result is this type.
    return ViewDataBinding.<ViewWalkthroughNewBinding>inflateInternal(inflater, R.layout.view_walkthrough_new, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ViewWalkthroughNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughNewBinding bind(@NonNull View view,
      @NonNull Object dataBindingComponent) {
    // The view must be the root of view_walkthrough_new for the cast to succeed.
    return (ViewWalkthroughNewBinding)bind(dataBindingComponent, view, R.layout.view_walkthrough_new);
  }
}

/*
 * Holds typed references to the title and subtitle TextViews of the view_walkthrough_notifications
 * layout, plus the NotificationsViewModel its expressions read. Every inflate and bind overload
 * goes through ViewDataBinding with R.layout.view_walkthrough_notifications and returns this
 * abstract type. The abstract setModel must be implemented by a subclass, and getModel returns the
 * protected mModel field, so bindings see the model only after setModel has been called.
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
import com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel;

public abstract class ViewWalkthroughNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView walkthroughNewSubtitle;

  @NonNull
  public final TextView walkthroughNewTitle;

  @Bindable
  protected NotificationsViewModel mModel;

  /**
   * _localFieldCount is passed on as the number of observable slots the concrete binding will
   * watch.
   */
  protected ViewWalkthroughNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView walkthroughNewSubtitle, TextView walkthroughNewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walkthroughNewSubtitle = walkthroughNewSubtitle;
    this.walkthroughNewTitle = walkthroughNewTitle;
  }

  public abstract void setModel(@Nullable NotificationsViewModel model);

  @Nullable
  public NotificationsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewWalkthroughNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view to it.
    return ViewDataBinding.<ViewWalkthroughNotificationsBinding>inflateInternal(inflater, R.layout.view_walkthrough_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalkthroughNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the returned root is not in any hierarchy
    // yet.
    return ViewDataBinding.<ViewWalkthroughNotificationsBinding>inflateInternal(inflater, R.layout.view_walkthrough_notifications, null, false, component);
  }

  public static ViewWalkthroughNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWalkthroughNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_walkthrough_notifications layout.
    return (ViewWalkthroughNotificationsBinding)bind(component, view, R.layout.view_walkthrough_notifications);
  }
}

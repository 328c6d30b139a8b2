/*
 * Gives typed access to the row_walkthrough_notification_header layout and holds one nullable
 * NotificationItemViewModel for it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those overloads
 * hand this layout id to ViewDataBinding.inflateInternal. The bind overloads wrap a view that was
 * already inflated from the same layout. Views are refreshed only when the subclass implements
 * setModel.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel;

public abstract class RowWalkthroughNotificationHeaderBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected NotificationItemViewModel mModel;

  protected RowWalkthroughNotificationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public NotificationItemViewModel getModel() {
    return mModel;
  }

  /**
   * Subclasses must store the model, mark it dirty and schedule a rebind; they may not refresh the
   * views at once.
   */
  public abstract void setModel(@Nullable NotificationItemViewModel model);

  @NonNull
  public static RowWalkthroughNotificationHeaderBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the row is also added
    // to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationHeaderBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<RowWalkthroughNotificationHeaderBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalkthroughNotificationHeaderBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationHeaderBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // With no parent, the layout parameters declared on the row's root are not resolved against
    // any container.
    return ViewDataBinding.<RowWalkthroughNotificationHeaderBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_header, null, false, component);
  }

  public static RowWalkthroughNotificationHeaderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalkthroughNotificationHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from row_walkthrough_notification_header, so the
    // lookup yields this binding type.
    return (RowWalkthroughNotificationHeaderBinding)bind(component, view, R.layout.row_walkthrough_notification_header);
  }
}

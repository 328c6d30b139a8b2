/*
 * Gives typed access to the row_walkthrough_notification_item layout, exposing its photo ImageView
 * and its Switch as public fields, and holds a nullable NotificationItemViewModel. The inflate
 * overloads that take no component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass this layout id to ViewDataBinding.inflateInternal. bind wraps a
 * view already inflated from the same layout. The subclass must implement setModel so that model
 * changes reach the views.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel;

public abstract class RowWalkthroughNotificationItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view array; the subclass binds the photo image and
   * its visibility here.
   */
  @NonNull
  public final ImageView notificationItemPhoto;

  /**
   * Carries both the notification title and its activated state, since the subclass binds text and
   * checked state to this one Switch.
   */
  @NonNull
  public final Switch switch1;

  @Nullable
  @Bindable
  protected NotificationItemViewModel mModel;

  protected RowWalkthroughNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView notificationItemPhoto, Switch switch1) {
    // _localFieldCount tells the base class how many observable slots to reserve for
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationItemPhoto = notificationItemPhoto;
    this.switch1 = switch1;
  }

  @Nullable
  public NotificationItemViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable NotificationItemViewModel model);

  @NonNull
  public static RowWalkthroughNotificationItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<RowWalkthroughNotificationItemBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalkthroughNotificationItemBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // A null parent leaves the row's own layout parameters unresolved until a container adds it.
    return ViewDataBinding.<RowWalkthroughNotificationItemBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_item, null, false, component);
  }

  public static RowWalkthroughNotificationItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalkthroughNotificationItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view coming from row_walkthrough_notification_item.
    return (RowWalkthroughNotificationItemBinding)bind(component, view, R.layout.row_walkthrough_notification_item);
  }
}

/*
 * Abstract binding for the row_walkthrough_notification_header layout. It holds one bindable
 * NotificationItemViewModel and offers static factories that either inflate the layout or attach
 * to a view that is already inflated. Every factory ends in the ViewDataBinding base method
 * inflateInternal or bind, passing this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel;

public abstract class RowWalkthroughNotificationHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel; getModel only reads it back and does not trigger a rebind.
   */
  @Bindable
  protected NotificationItemViewModel mModel;

  protected RowWalkthroughNotificationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The model may be null; implementations store it in mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable NotificationItemViewModel model);

  @Nullable
  public NotificationItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowWalkthroughNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated row, and when attachToRoot is true the row is
    // also added to it.
    return ViewDataBinding.<RowWalkthroughNotificationHeaderBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalkthroughNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<RowWalkthroughNotificationHeaderBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_header, null, false, component);
  }

  public static RowWalkthroughNotificationHeaderBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as a recycled row, instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowWalkthroughNotificationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, which is why the result is cast to this type.
    return (RowWalkthroughNotificationHeaderBinding)bind(component, view, R.layout.row_walkthrough_notification_header);
  }
}

/*
 * Abstract binding for the row_walkthrough_notification_footer layout that exposes its switch1
 * TextView and holds the NotificationItemViewModel shown in it, with setModel supplied by the
 * subclass. The static inflate overloads build the views and binding together, and bind attaches
 * to a view already inflated from this layout. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel;

public abstract class RowWalkthroughNotificationFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView switch1;

  @Bindable
  protected NotificationItemViewModel mModel;

  protected RowWalkthroughNotificationFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView switch1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch1 = switch1;
  }

  /**
   * Implementations store the model, set its dirty bit and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setModel(@Nullable NotificationItemViewModel model);

  @Nullable
  public NotificationItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowWalkthroughNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the footer's root view.
    return ViewDataBinding.<RowWalkthroughNotificationFooterBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalkthroughNotificationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the footer root gets no parent-derived layout parameters and is
    // not attached.
    return ViewDataBinding.<RowWalkthroughNotificationFooterBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_footer, null, false, component);
  }

  public static RowWalkthroughNotificationFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalkthroughNotificationFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created, so the view must come from
    // row_walkthrough_notification_footer for this cast to hold.
    return (RowWalkthroughNotificationFooterBinding)bind(component, view, R.layout.row_walkthrough_notification_footer);
  }
}

/*
 * Abstract binding for the row_walkthrough_notification_item layout. It exposes the photo view and
 * the switch as public final fields and holds one bindable NotificationItemViewModel. Its static
 * factories inflate the layout or attach to an existing view through the ViewDataBinding base
 * methods, passing this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowWalkthroughNotificationItemBinding extends ViewDataBinding {
  /**
   * The row's photo view, taken from the layout by the subclass constructor and fixed for the life
   * of the binding.
   */
  @NonNull
  public final CircleImageView notificationItemPhoto;

  /**
   * The row's switch; the subclass shows the title on it, sets it from the activated state, and
   * writes user toggles back to the model.
   */
  @NonNull
  public final Switch switch1;

  @Bindable
  protected NotificationItemViewModel mModel;

  /**
   * The subclass passes in the views it found while mapping the layout, so the public fields are
   * set before any binding work runs.
   */
  protected RowWalkthroughNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView notificationItemPhoto, Switch switch1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationItemPhoto = notificationItemPhoto;
    this.switch1 = switch1;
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
  public static RowWalkthroughNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the row, and when attachToRoot is true the row is also added
    // to it.
    return ViewDataBinding.<RowWalkthroughNotificationItemBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalkthroughNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowWalkthroughNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<RowWalkthroughNotificationItemBinding>inflateInternal(inflater, R.layout.row_walkthrough_notification_item, null, false, component);
  }

  public static RowWalkthroughNotificationItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static RowWalkthroughNotificationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (RowWalkthroughNotificationItemBinding)bind(component, view, R.layout.row_walkthrough_notification_item);
  }
}

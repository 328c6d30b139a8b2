/*
 * Abstract binding for the row_walkthrough_new_item layout that exposes the row's icon ImageView
 * and title TextView and holds the WalkthroughNewItemViewModel shown in it. The concrete subclass
 * supplies setModel. The static inflate overloads build the views and the binding together, and
 * bind attaches to a view already inflated from this layout. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughNewItemViewModel;

public abstract class RowWalkthroughNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView walkthroughItemIcon;

  @NonNull
  public final TextView walkthroughItemTitle;

  @Bindable
  protected WalkthroughNewItemViewModel mModel;

  protected RowWalkthroughNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView walkthroughItemIcon, TextView walkthroughItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walkthroughItemIcon = walkthroughItemIcon;
    this.walkthroughItemTitle = walkthroughItemTitle;
  }

  /**
   * Implementations store the model, set its dirty bit and schedule a rebind; views change on the
   * next binding pass.
   */
  public abstract void setModel(@Nullable WalkthroughNewItemViewModel model);

  @Nullable
  public WalkthroughNewItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowWalkthroughNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalkthroughNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the row's root view.
    return ViewDataBinding.<RowWalkthroughNewItemBinding>inflateInternal(inflater, R.layout.row_walkthrough_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalkthroughNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalkthroughNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root gets no parent-derived layout parameters and is not
    // attached.
    return ViewDataBinding.<RowWalkthroughNewItemBinding>inflateInternal(inflater, R.layout.row_walkthrough_new_item, null, false, component);
  }

  public static RowWalkthroughNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalkthroughNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the view must come from
    // row_walkthrough_new_item for this cast to hold.
    return (RowWalkthroughNewItemBinding)bind(component, view, R.layout.row_walkthrough_new_item);
  }
}

/*
 * Binds the item_semaphore_list layout to a SemaphoreItems model and exposes its newsLinks
 * FrameLayout. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_semaphore_list, so callers get the subclass the runtime picks for that layout.
 * setModel is abstract so that the subclass can store the model and request a rebind.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItems;

public abstract class ItemSemaphoreListBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setModel, which getModel returns; it is null until a model is
   * set.
   */
  @Bindable
  protected SemaphoreItems mModel;

  @NonNull
  public final FrameLayout newsLinks;

  /**
   * newsLinks is the only public view; ItemSemaphoreListBindingImpl keeps the RecyclerView inside
   * it private.
   */
  protected ItemSemaphoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout newsLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsLinks = newsLinks;
  }

  public abstract void setModel(@Nullable SemaphoreItems model);

  @Nullable
  public SemaphoreItems getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSemaphoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(). ItemSemaphoreListBindingImpl casts that
    // component to BindingComponent when it fills the list, so the default must be of that type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSemaphoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSemaphoreListBinding>inflateInternal(inflater, R.layout.item_semaphore_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSemaphoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSemaphoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemSemaphoreListBinding>inflateInternal(inflater, R.layout.item_semaphore_list, null, false, component);
  }

  public static ItemSemaphoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSemaphoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from item_semaphore_list.
    return (ItemSemaphoreListBinding)bind(component, view, R.layout.item_semaphore_list);
  }
}

/*
 * Binds the item_semaphore layout to a SemaphoreItemViewModel and exposes its four child views
 * (epigraph, image, semaphoreIcon, title) as public fields. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind with R.layout.item_semaphore, so
 * callers receive the concrete subclass that the data binding runtime picks for that layout.
 * setModel is abstract so that the subclass can store the model and schedule a rebind.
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
import com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItemImpl;

public abstract class ItemSemaphoreBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setModel, which getModel returns; it is null until a model is
   * set.
   */
  @Bindable
  protected SemaphoreItemImpl.SemaphoreItemViewModel mModel;

  @NonNull
  public final TextView epigraph;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView semaphoreIcon;

  @NonNull
  public final TextView title;

  /**
   * The four views are assigned once here and stay fixed for the life of the binding;
   * _localFieldCount goes straight to the base class.
   */
  protected ItemSemaphoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epigraph, ImageView image, ImageView semaphoreIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epigraph = epigraph;
    this.image = image;
    this.semaphoreIcon = semaphoreIcon;
    this.title = title;
  }

  public abstract void setModel(@Nullable SemaphoreItemImpl.SemaphoreItemViewModel model);

  @Nullable
  public SemaphoreItemImpl.SemaphoreItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSemaphoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
    // adapters resolved through the binding component, such as image loading, come from the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSemaphoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSemaphoreBinding>inflateInternal(inflater, R.layout.item_semaphore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSemaphoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSemaphoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemSemaphoreBinding>inflateInternal(inflater, R.layout.item_semaphore, null, false, component);
  }

  public static ItemSemaphoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSemaphoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view was inflated from
    // item_semaphore.
    return (ItemSemaphoreBinding)bind(component, view, R.layout.item_semaphore);
  }
}

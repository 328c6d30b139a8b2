/*
 * Abstract binding for the pager_bar layout, holding one CarouselViewModel that a subclass applies
 * through setModel. The static inflate and bind helpers all build it from R.layout.pager_bar,
 * using the default component unless one is passed.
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
import com.lordetia.core.activity.carousel.CarouselViewModel;

public abstract class PagerBarBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setModel; getModel returns it as last set, or null.
   */
  @Bindable
  protected CarouselViewModel mModel;

  protected PagerBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable CarouselViewModel model);

  @Nullable
  public CarouselViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PagerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<PagerBarBinding>inflateInternal(inflater, R.layout.pager_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PagerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is attached nowhere.
    return ViewDataBinding.<PagerBarBinding>inflateInternal(inflater, R.layout.pager_bar, null, false, component);
  }

  public static PagerBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which assumes the view was inflated from pager_bar.
    return (PagerBarBinding)bind(component, view, R.layout.pager_bar);
  }
}

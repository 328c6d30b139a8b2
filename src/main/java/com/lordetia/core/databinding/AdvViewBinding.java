/*
 * Declares the binding API for the adv_view layout: a bindable AdvertisementView held in mStory,
 * and static factories that either inflate R.layout.adv_view or bind an existing view. Factories
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.viewmodel.AdvertisementView;

public abstract class AdvViewBinding extends ViewDataBinding {
  /**
   * Set through setStory in the subclass, which also raises the dirty flag and requests a rebind.
   */
  @Bindable
  protected AdvertisementView mStory;

  protected AdvViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStory(AdvertisementView story);

  public AdvertisementView getStory() {
    return mStory;
  }

  public static AdvViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AdvViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return (AdvViewBinding)ViewDataBinding.<AdvViewBinding>inflateInternal(inflater, R.layout.adv_view, root, attachToRoot, bindingComponent);
  }

  public static AdvViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AdvViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the root view comes back detached.
    return (AdvViewBinding)ViewDataBinding.<AdvViewBinding>inflateInternal(inflater, R.layout.adv_view, null, false, bindingComponent);
  }

  public static AdvViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AdvViewBinding bind(View view, Object bindingComponent) {
    // The view must be the root of an adv_view layout, since the layout id is passed for matching.
    return (AdvViewBinding)bind(bindingComponent, view, R.layout.adv_view);
  }
}

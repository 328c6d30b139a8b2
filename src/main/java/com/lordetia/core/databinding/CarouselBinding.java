/*
 * Declares the binding API for the fragment_carousel layout: the NonSwipeableViewPager exposed as
 * pager, three bindable values (model, share handler, offer handler) with abstract setters, and
 * static inflate and bind factories. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants that take one.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.activity.carousel.CarouselViewModel;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.ShareOfferHandler;

public abstract class CarouselBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from slot 1 of the mapped bindings array.
   */
  public final com.lordetia.core.ui.view.NonSwipeableViewPager pager;

  @Bindable
  protected CarouselViewModel mModel;

  @Bindable
  protected ShareHandler mShareHandler;

  @Bindable
  protected ShareOfferHandler mOfferHandler;

  /**
   * The local field count is the number of observable slots the subclass registers through
   * updateRegistration.
   */
  protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lordetia.core.ui.view.NonSwipeableViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  /**
   * Subclasses store the value and, depending on the setter, raise dirty bits so executeBindings
   * pushes it to the views.
   */
  public abstract void setModel(CarouselViewModel model);

  public CarouselViewModel getModel() {
    return mModel;
  }

  public abstract void setShareHandler(ShareHandler shareHandler);

  public ShareHandler getShareHandler() {
    return mShareHandler;
  }

  public abstract void setOfferHandler(ShareOfferHandler offerHandler);

  public ShareOfferHandler getOfferHandler() {
    return mOfferHandler;
  }

  public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CarouselBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Each factory resolves R.layout.fragment_carousel and casts the result, so the layout must
    // map to a CarouselBinding subclass.
    return (CarouselBinding)ViewDataBinding.<CarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, root, attachToRoot, bindingComponent);
  }

  public static CarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CarouselBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (CarouselBinding)ViewDataBinding.<CarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, null, false, bindingComponent);
  }

  public static CarouselBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CarouselBinding bind(View view, Object bindingComponent) {
    // Binds an already inflated view, which must be the root of fragment_carousel.
    return (CarouselBinding)bind(bindingComponent, view, R.layout.fragment_carousel);
  }
}

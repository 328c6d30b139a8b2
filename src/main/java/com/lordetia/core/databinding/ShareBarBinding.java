/*
 * Declares the binding for the share bar layout: four ImageView provider icons and two bindable
 * inputs, a ShareHandler and a CarouselViewModel, whose setters are left to the subclass. The
 * getters return the protected fields that those setters assign. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.share_bar. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.activity.carousel.CarouselViewModel;
import com.lordetia.core.model.handlers.ShareHandler;

public abstract class ShareBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView facebookProvider;

  @NonNull
  public final ImageView moreOptionsProvider;

  @NonNull
  public final ImageView twitterProvider;

  @NonNull
  public final ImageView whatsappProvider;

  /**
   * Assigned by the subclass in setHandler and read at click time, so a handler set after
   * inflation still receives later clicks.
   */
  @Bindable
  protected ShareHandler mHandler;

  @Bindable
  protected CarouselViewModel mModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks. The four icons arrive
   * already located in the inflated view tree.
   */
  protected ShareBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView facebookProvider, ImageView moreOptionsProvider, ImageView twitterProvider,
      ImageView whatsappProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookProvider = facebookProvider;
    this.moreOptionsProvider = moreOptionsProvider;
    this.twitterProvider = twitterProvider;
    this.whatsappProvider = whatsappProvider;
  }

  public abstract void setHandler(@Nullable ShareHandler handler);

  @Nullable
  public ShareHandler getHandler() {
    return mHandler;
  }

  public abstract void setModel(@Nullable CarouselViewModel model);

  @Nullable
  public CarouselViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ShareBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root, which may be
    // null, only serves as the intended parent.
    return ViewDataBinding.<ShareBarBinding>inflateInternal(inflater, R.layout.share_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ShareBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated share bar is returned detached from any view
    // group.
    return ViewDataBinding.<ShareBarBinding>inflateInternal(inflater, R.layout.share_bar, null, false, component);
  }

  @NonNull
  public static ShareBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a share_bar layout, since R.layout.share_bar is
    // the layout id handed to bind.
    return (ShareBarBinding) bind(component, view, R.layout.share_bar);
  }
}

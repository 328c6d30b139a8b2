/*
 * Abstract binding for the multi_view layout, holding a StoriesEmbedView and StdHandlers for a
 * subclass to apply to the views. Every static inflate and bind method routes through
 * ViewDataBinding with R.layout.multi_view, and DataBindingUtil's default component is used unless
 * one is passed.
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
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.StoriesEmbedView;

public abstract class MultiViewBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setters; the getters return whatever was last set, or null
   * before that.
   */
  @Bindable
  protected StoriesEmbedView mStory;

  @Bindable
  protected StdHandlers mHandlers;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass listens to.
   */
  protected MultiViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStory(@Nullable StoriesEmbedView story);

  @Nullable
  public StoriesEmbedView getStory() {
    return mStory;
  }

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static MultiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a fresh inflation of multi_view; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<MultiViewBinding>inflateInternal(inflater, R.layout.multi_view, root, attachToRoot, component);
  }

  @NonNull
  public static MultiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere.
    return ViewDataBinding.<MultiViewBinding>inflateInternal(inflater, R.layout.multi_view, null, false, component);
  }

  public static MultiViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from multi_view.
    return (MultiViewBinding)bind(component, view, R.layout.multi_view);
  }
}

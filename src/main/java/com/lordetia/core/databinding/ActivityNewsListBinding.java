/*
 * Binds the activity_news_list layout. Only the container frame is exposed as a field; the header
 * views stay private to ActivityNewsListBindingImpl, which fills them from the NewsListViewModel
 * given to setModel. Inflate and bind go through the data-binding library, and the overloads
 * without a component use the default one.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.viewmodel.NewsListViewModel;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected NewsListViewModel mModel;

  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Null is accepted; the header then shows default values.
   */
  public abstract void setModel(@Nullable NewsListViewModel model);

  @Nullable
  public NewsListViewModel getModel() {
    // Null until setModel is called.
    return mModel;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
  }

  public static ActivityNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_news_list layout.
    return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
  }
}

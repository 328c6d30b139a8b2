/*
 * Binds the activity_walkthrough layout and exposes four views as fields: the header row, the next
 * button, the page indicator and the ViewPager2 that holds the pages. It also holds the
 * WalkThroughViewModel that the layout's expressions read. setModel is left to the implementing
 * subclass. The static inflate and bind methods go through the data-binding library, and the
 * overloads without a component use the default one.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordetia.core.R;
import com.lordetia.core.activity.walkthrough.WalkThroughViewModel;
import com.rd.PageIndicatorView;

public abstract class ActivityWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ImageView next;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager2 walkthroughViewpager;

  @Bindable
  protected WalkThroughViewModel mModel;

  protected ActivityWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLl, ImageView next, PageIndicatorView pageIndicatorView,
      ViewPager2 walkthroughViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLl = headerLl;
    this.next = next;
    this.pageIndicatorView = pageIndicatorView;
    this.walkthroughViewpager = walkthroughViewpager;
  }

  /**
   * Null is accepted, and the layout's expressions then have no model to read.
   */
  public abstract void setModel(@Nullable WalkThroughViewModel model);

  @Nullable
  public WalkThroughViewModel getModel() {
    // Null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityWalkthroughBinding>inflateInternal(inflater, R.layout.activity_walkthrough, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityWalkthroughBinding>inflateInternal(inflater, R.layout.activity_walkthrough, null, false, component);
  }

  public static ActivityWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_walkthrough layout.
    return (ActivityWalkthroughBinding)bind(component, view, R.layout.activity_walkthrough);
  }
}

/*
 * Holds typed references to the views of the home_content layout, plus the two variables its
 * expressions read: a HomeViewModel and a ToolbarViewModel. The static inflate and bind methods
 * all route through ViewDataBinding with R.layout.home_content, and each returns an instance of
 * this abstract type. The setters are abstract, while the getters return whatever is held in the
 * protected mModel and mToolbar fields. A caller obtains an instance from inflate or bind, then
 * supplies both view models through setModel and setToolbar.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel;
import com.ellafen.vanguardia.ui.TabsNavigationView;
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView navContainer;

  @NonNull
  public final TabsNavigationView tabs;

  @NonNull
  public final View tabsDivider;

  @Bindable
  protected HomeViewModel mModel;

  @Bindable
  protected ToolbarViewModel mToolbar;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots the concrete
   * binding tracks.
   */
  protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentContainerView navContainer, TabsNavigationView tabs,
      View tabsDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.navContainer = navContainer;
    this.tabs = tabs;
    this.tabsDivider = tabsDivider;
  }

  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  public abstract void setToolbar(@Nullable ToolbarViewModel toolbar);

  @Nullable
  public ToolbarViewModel getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<HomeContentBinding>inflateInternal(inflater, R.layout.home_content, root, attachToRoot, component);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<HomeContentBinding>inflateInternal(inflater, R.layout.home_content, null, false, component);
  }

  public static HomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated home_content layout; the layout id tells
    // the base class which binding to build for it.
    return (HomeContentBinding)bind(component, view, R.layout.home_content);
  }
}

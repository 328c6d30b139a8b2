/*
 * Typed handle for the igoles_competitions layout. It exposes the list, progress view,
 * pull-to-refresh container and toolbar as final fields and holds one bindable list of
 * IGolesCompetition items. The inflate overloads build the tree from R.layout.igoles_competitions
 * through ViewDataBinding.inflateInternal, and bind attaches to an existing tree; the short
 * overloads forward DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view
 * fields from its mapped bindings and hands the items list to the list view during each binding
 * pass.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetia.core.R;
import com.lordetia.core.model.IGolesCompetition;
import com.lordetia.core.ui.view.GGProgressView;

import java.util.List;

public abstract class IgolesCompetitionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView igolesList;

  @NonNull
  public final GGProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Changing the list in place does not mark the binding dirty; only setItems or invalidateAll
   * schedules a pass that hands it to the list view.
   */
  @Bindable
  protected List<IGolesCompetition> mItems;

  /**
   * The subclass passes views in an order that differs from its slot numbers, so this parameter
   * order is what keeps each view in the right field.
   */
  protected IgolesCompetitionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView igolesList, GGProgressView progressView, SwipeRefreshLayout ptrLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igolesList = igolesList;
    this.progressView = progressView;
    this.ptrLayout = ptrLayout;
    this.toolbar = toolbar;
  }

  public abstract void setItems(@Nullable List<IGolesCompetition> items);

  @Nullable
  public List<IGolesCompetition> getItems() {
    return mItems;
  }

  @NonNull
  public static IgolesCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IgolesCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IgolesCompetitionsBinding>inflateInternal(inflater, R.layout.igoles_competitions, root, attachToRoot, component);
  }

  @NonNull
  public static IgolesCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IgolesCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IgolesCompetitionsBinding>inflateInternal(inflater, R.layout.igoles_competitions, null, false, component);
  }

  public static IgolesCompetitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IgolesCompetitionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (IgolesCompetitionsBinding)bind(component, view, R.layout.igoles_competitions);
  }
}

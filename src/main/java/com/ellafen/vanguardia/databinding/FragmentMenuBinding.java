/*
 * Gives the menu layout a typed binding that exposes two TextViews (edition and privacyArea), a
 * RecyclerView field named list, a read-later TextView and two separator Views, together with a
 * bindable SectionListViewModel. The static helpers inflate or bind R.layout.fragment_menu and
 * return this abstract type, and a subclass must store the model.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView edition;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView menuReadLater;

  @NonNull
  public final TextView privacyArea;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorLast;

  @Bindable
  protected SectionListViewModel mModel;

  /**
   * The view references are taken in this order and kept as final fields. A subclass must pass
   * them in the positions shown here.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edition, RecyclerView list, TextView menuReadLater, TextView privacyArea,
      View separator, View separatorLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edition = edition;
    this.list = list;
    this.menuReadLater = menuReadLater;
    this.privacyArea = privacyArea;
    this.separator = separator;
    this.separatorLast = separatorLast;
  }

  /**
   * Implementations keep the model in mModel, which getModel returns.
   */
  public abstract void setModel(@Nullable SectionListViewModel model);

  @Nullable
  public SectionListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // attachToRoot decides whether the inflated menu tree is added to root.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, bindingComponent);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_menu layout, otherwise the cast of the returned
    // binding does not hold.
    return (FragmentMenuBinding)bind(bindingComponent, view, R.layout.fragment_menu);
  }
}

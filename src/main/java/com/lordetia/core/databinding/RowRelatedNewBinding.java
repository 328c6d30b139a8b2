/*
 * Declares the typed binding for the row_related_new layout, with two bindable variables, a
 * related-news row model and standard handlers, and no exposed views. Static factories inflate the
 * layout, with or without a parent, or bind an existing view through ViewDataBinding. The setters
 * are abstract, so the implementing subclass decides how a change marks state and requests a
 * rebind. The getters return the last value stored, null before any set.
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
import com.lordetia.core.viewmodel.story.RelatedNewsVM;

public abstract class RowRelatedNewBinding extends ViewDataBinding {
  @Bindable
  protected RelatedNewsVM.RowRelatedNewVM mModel;

  @Bindable
  protected StdHandlers mHandlers;

  /**
   * Forwards root and local field count to ViewDataBinding; the layout exposes no named views to
   * keep.
   */
  protected RowRelatedNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RelatedNewsVM.RowRelatedNewVM model);

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public RelatedNewsVM.RowRelatedNewVM getModel() {
    return mModel;
  }

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Picks up DataBindingUtil's default component; the overload that takes an explicit component is
   * deprecated.
   */
  @NonNull
  public static RowRelatedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRelatedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRelatedNewBinding>inflateInternal(inflater, R.layout.row_related_new, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is neither attached nor given parent layout params.
   */
  @NonNull
  public static RowRelatedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRelatedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRelatedNewBinding>inflateInternal(inflater, R.layout.row_related_new, null, false, component);
  }

  /**
   * Binds with the default component through the deprecated overload below.
   */
  @NonNull
  public static RowRelatedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of binding against row_related_new, so the view has to come from that layout.
   */
  @NonNull
  @Deprecated
  public static RowRelatedNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRelatedNewBinding)bind(component, view, R.layout.row_related_new);
  }
}

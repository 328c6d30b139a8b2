/*
 * Declares the binding type for the section_menu layout. It exposes the layout's RecyclerView as
 * list, holds a SectionListVM that the generated subclass sets, and offers static factories that
 * inflate or bind R.layout.section_menu.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordetia.core.R;
import com.lordetia.core.viewmodel.SectionListVM;

public abstract class SectionMenuBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views found by mapBindings; the subclass puts the model's
   * adapter on it.
   */
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected SectionListVM mModel;

  /**
   * _localFieldCount is the number of observer slots the subclass registers. list arrives already
   * cast by the caller.
   */
  protected SectionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setModel(@Nullable SectionListVM model);

  @Nullable
  public SectionListVM getModel() {
    return mModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the caller adds the root
   * itself.
   */
  @NonNull
  public static SectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the others pass DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static SectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SectionMenuBinding>inflateInternal(inflater, R.layout.section_menu, parent, attachToParent, component);
  }

  @NonNull
  public static SectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<SectionMenuBinding>inflateInternal(inflater, R.layout.section_menu, null, false, component);
  }

  @NonNull
  public static SectionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionMenuBinding)bind(component, view, R.layout.section_menu);
  }
}

/*
 * Declares the binding type for the section_line layout. It holds the model and handler fields
 * that the generated subclass fills through the abstract setters, returns them through plain
 * getters, and offers static factories that inflate or bind R.layout.section_line.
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
import com.lordetia.core.model.handlers.MenuHandler;
import com.lordetia.core.viewmodel.SectionVM;

public abstract class SectionLineBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters, so it is null until setModel runs; the same holds for
   * mHandlers.
   */
  @Bindable
  protected SectionVM mModel;

  @Bindable
  protected MenuHandler mHandlers;

  protected SectionLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SectionVM model);

  public abstract void setHandlers(@Nullable MenuHandler handlers);

  @Nullable
  public MenuHandler getHandlers() {
    return mHandlers;
  }

  @Nullable
  public SectionVM getModel() {
    return mModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static SectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the others pass DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static SectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SectionLineBinding>inflateInternal(inflater, R.layout.section_line, parent, attachToParent, component);
  }

  @NonNull
  public static SectionLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params until the caller attaches
    // it.
    return ViewDataBinding.<SectionLineBinding>inflateInternal(inflater, R.layout.section_line, null, false, component);
  }

  @NonNull
  public static SectionLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from section_line instead of inflating a new one.
    return (SectionLineBinding)bind(component, view, R.layout.section_line);
  }
}

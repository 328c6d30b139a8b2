/*
 * Gives typed access to the section_subline layout, exposes its tvSectionName TextView and holds a
 * nullable NavItemVM. The inflate overloads that omit a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads wrap a view already inflated from that layout. A subclass must implement
 * setModel to push the model into the views.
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

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.menu.presentation.NavItemVM;

public abstract class SectionSublineBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass found in the layout.
   */
  @NonNull
  public final TextView tvSectionName;

  @Nullable
  @Bindable
  protected NavItemVM mModel;

  protected SectionSublineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionName = tvSectionName;
  }

  @Nullable
  public NavItemVM getModel() {
    return mModel;
  }

  /**
   * Implementations should store the model and schedule a rebind, not update the views inline.
   */
  public abstract void setModel(@Nullable NavItemVM model);

  @NonNull
  public static SectionSublineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot decides whether the subline is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSublineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<SectionSublineBinding>inflateInternal(inflater, R.layout.section_subline, root, attachToRoot, component);
  }

  @NonNull
  public static SectionSublineBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSublineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the subline's layout parameters are resolved only when a container
    // adds it.
    return ViewDataBinding.<SectionSublineBinding>inflateInternal(inflater, R.layout.section_subline, null, false, component);
  }

  public static SectionSublineBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionSublineBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast is valid only for views inflated from section_subline.
    return (SectionSublineBinding)bind(component, view, R.layout.section_subline);
  }
}

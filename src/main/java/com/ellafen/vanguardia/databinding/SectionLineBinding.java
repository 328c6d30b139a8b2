/*
 * Gives typed access to the section_line layout, exposes its tvSectionName TextView and holds a
 * nullable NavItemVM. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, and those call ViewDataBinding.inflateInternal with this
 * layout id. bind wraps a view already inflated from it. View refresh happens only through
 * setModel, which the subclass implements.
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

public abstract class SectionLineBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass writes the item text into it.
   */
  @NonNull
  public final TextView tvSectionName;

  @Nullable
  @Bindable
  protected NavItemVM mModel;

  protected SectionLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionName = tvSectionName;
  }

  @Nullable
  public NavItemVM getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable NavItemVM model);

  @NonNull
  public static SectionLineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root provides layout parameters; attachToRoot chooses whether the inflated line is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<SectionLineBinding>inflateInternal(inflater, R.layout.section_line, root, attachToRoot, component);
  }

  @NonNull
  public static SectionLineBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent, the row's layout parameters wait for a container to resolve them.
    return ViewDataBinding.<SectionLineBinding>inflateInternal(inflater, R.layout.section_line, null, false, component);
  }

  public static SectionLineBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionLineBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast holds only for views inflated from section_line.
    return (SectionLineBinding)bind(component, view, R.layout.section_line);
  }
}

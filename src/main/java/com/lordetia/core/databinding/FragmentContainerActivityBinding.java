/*
 * Abstract binding for the fragment_container_activity layout, exposing an included toolbar
 * binding, a FrameLayout and a FragmentContainerActivityVM model. The static inflate and bind
 * overloads pass R.layout.fragment_container_activity to ViewDataBinding. The overloads without a
 * component argument supply DataBindingUtil's default component. setModel is left to the subclass,
 * and getModel returns whatever it stored.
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
import com.lordetia.core.viewmodel.FragmentContainerActivityVM;

public abstract class FragmentContainerActivityBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included toolbar layout, so the toolbar's views are reached
   * through this field.
   */
  @NonNull
  public final IncludeToolbarStdBinding included;

  @NonNull
  public final FrameLayout settingsContent;

  @Bindable
  protected FragmentContainerActivityVM mModel;

  /**
   * The subclass supplies the included binding and the FrameLayout; _localFieldCount is the number
   * of observable slots it registers.
   */
  protected FragmentContainerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarStdBinding included, FrameLayout settingsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.settingsContent = settingsContent;
  }

  public abstract void setModel(@Nullable FragmentContainerActivityVM model);

  @Nullable
  public FragmentContainerActivityVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given component and returns the binding typed
    // by the generic argument.
    return ViewDataBinding.<FragmentContainerActivityBinding>inflateInternal(inflater, R.layout.fragment_container_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view to a container.
    return ViewDataBinding.<FragmentContainerActivityBinding>inflateInternal(inflater, R.layout.fragment_container_activity, null, false, component);
  }

  @NonNull
  public static FragmentContainerActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from fragment_container_activity, since bind looks up the
    // binding by that layout id.
    return (FragmentContainerActivityBinding)bind(component, view, R.layout.fragment_container_activity);
  }
}

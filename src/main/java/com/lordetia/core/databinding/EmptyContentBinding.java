/*
 * Abstract binding for the empty_content layout, exposing its call-to-action text, inbox image,
 * subtitle and title views plus an EmptyPlaceholder model. The static inflate and bind overloads
 * pass R.layout.empty_content to ViewDataBinding, which looks up the concrete binding for that
 * layout. Overloads without a component argument supply DataBindingUtil's default component.
 * setModel is left to the subclass, which stores mModel and schedules the view updates.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.ui.view.EmptyPlaceholder;

public abstract class EmptyContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cta;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected EmptyPlaceholder mModel;

  /**
   * The subclass passes the four views in field order; _localFieldCount is how many observable
   * slots it registers.
   */
  protected EmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cta, ImageView ivInbox, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.ivInbox = ivInbox;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setModel(@Nullable EmptyPlaceholder model);

  @Nullable
  public EmptyPlaceholder getModel() {
    return mModel;
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed through the generic
    // parameter.
    return ViewDataBinding.<EmptyContentBinding>inflateInternal(inflater, R.layout.empty_content, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<EmptyContentBinding>inflateInternal(inflater, R.layout.empty_content, null, false, component);
  }

  @NonNull
  public static EmptyContentBinding bind(@NonNull View view) {
    // bind attaches a binding to a view already inflated from empty_content instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyContentBinding)bind(component, view, R.layout.empty_content);
  }
}

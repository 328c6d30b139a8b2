/*
 * Declares the typed binding for the row_image_header layout. It exposes the sponsorUp ImageView
 * and one bindable variable, a section image header model. Static factories inflate the layout or
 * wrap an already inflated view through ViewDataBinding. setStory is abstract, so the subclass
 * controls how changes reach the views, and getStory returns the last value, null until set.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.viewmodel.SectionImageHeaderView;

public abstract class RowImageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sponsorUp;

  @Bindable
  protected SectionImageHeaderView mStory;

  /**
   * Keeps the ImageView handed in by the subclass from its mapped views; the other arguments go to
   * ViewDataBinding.
   */
  protected RowImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sponsorUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsorUp = sponsorUp;
  }

  public abstract void setStory(@Nullable SectionImageHeaderView story);

  @Nullable
  public SectionImageHeaderView getStory() {
    return mStory;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the view is returned
   * unattached.
   */
  @NonNull
  public static RowImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowImageHeaderBinding>inflateInternal(inflater, R.layout.row_image_header, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view is neither attached nor given parent layout params.
   */
  @NonNull
  public static RowImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowImageHeaderBinding>inflateInternal(inflater, R.layout.row_image_header, null, false, component);
  }

  @NonNull
  public static RowImageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds against row_image_header, so the view must come from that layout.
   */
  @NonNull
  @Deprecated
  public static RowImageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowImageHeaderBinding)bind(component, view, R.layout.row_image_header);
  }
}

/*
 * Declares the abstract binding for the row_caption layout, exposing its footer TextView and a
 * StoryViewBaseMD variable. Its static inflate and bind factories all end in ViewDataBinding calls
 * with R.layout.row_caption, while a subclass supplies setStory and the view updates.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.viewmodel.story.StoryViewBaseMD;

public abstract class RowCaptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFooter;

  @Bindable
  protected StoryViewBaseMD mStory;

  protected RowCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFooter = tvFooter;
  }

  public abstract void setStory(@Nullable StoryViewBaseMD story);

  @Nullable
  public StoryViewBaseMD getStory() {
    return mStory;
  }

  @NonNull
  public static RowCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component and end in the
    // deprecated variant calling inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCaptionBinding>inflateInternal(inflater, R.layout.row_caption, root, attachToRoot, component);
  }

  @NonNull
  public static RowCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach
    // itself.
    return ViewDataBinding.<RowCaptionBinding>inflateInternal(inflater, R.layout.row_caption, null, false, component);
  }

  public static RowCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.row_caption.
    return (RowCaptionBinding)bind(component, view, R.layout.row_caption);
  }
}

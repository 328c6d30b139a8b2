/*
 * Typed handle for the epigraph_header layout. It exposes the epigraph TextView and its
 * ConstraintLayout row and carries two bindable inputs: display options for styling and article
 * data for the text. Instances come from the inflate and bind overloads, all of which resolve
 * R.layout.epigraph_header. The two setters are left to the concrete subclass, which applies the
 * values to the views.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData;
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions;

public abstract class EpigraphHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView epigraph;

  @NonNull
  public final ConstraintLayout rowEpigraph;

  /**
   * Styling source. It stays null until the subclass's setDisplayOptions stores a value.
   */
  @Bindable
  protected DisplayOptions mDisplayOptions;

  /**
   * Text source. It is independent of mDisplayOptions, so either can be set first.
   */
  @Bindable
  protected CommonArticleData mData;

  /**
   * Both views arrive already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected EpigraphHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epigraph, ConstraintLayout rowEpigraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epigraph = epigraph;
    this.rowEpigraph = rowEpigraph;
  }

  public abstract void setDisplayOptions(@Nullable DisplayOptions displayOptions);

  @Nullable
  public DisplayOptions getDisplayOptions() {
    return mDisplayOptions;
  }

  public abstract void setData(@Nullable CommonArticleData data);

  @Nullable
  public CommonArticleData getData() {
    return mData;
  }

  @NonNull
  public static EpigraphHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpigraphHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpigraphHeaderBinding>inflateInternal(inflater, R.layout.epigraph_header, root, attachToRoot, component);
  }

  @NonNull
  public static EpigraphHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpigraphHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no parent layout parameters and is not attached.
    return ViewDataBinding.<EpigraphHeaderBinding>inflateInternal(inflater, R.layout.epigraph_header, null, false, component);
  }

  public static EpigraphHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpigraphHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an epigraph_header hierarchy.
    return (EpigraphHeaderBinding)bind(component, view, R.layout.epigraph_header);
  }
}

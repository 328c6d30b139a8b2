/*
 * Declares the binding for the slider layout: one SliderFrame, mainSliderFrame, and one bindable
 * SliderContainerView, story, whose setter is left to the subclass. getStory returns the protected
 * field that the setter assigns. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.slider_view. DataBindingUtil's default component is used
 * when none is passed.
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
import com.lordetia.core.ui.view.SliderFrame;
import com.lordetia.core.viewmodel.SliderContainerView;

public abstract class SliderViewBinding extends ViewDataBinding {

  @NonNull
  public final SliderFrame mainSliderFrame;

  /**
   * Assigned by the subclass in setStory. The subclass's inverse listeners also read it to write
   * frame changes back into the story.
   */
  @Bindable
  protected SliderContainerView mStory;

  /**
   * mainSliderFrame arrives already located in the inflated layout, and the subclass passes the
   * frame that sits at binding index 0.
   */
  protected SliderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderFrame mainSliderFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSliderFrame = mainSliderFrame;
  }

  public abstract void setStory(@Nullable SliderContainerView story);

  @Nullable
  public SliderContainerView getStory() {
    return mStory;
  }

  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated slider is added to root. Otherwise root, which may be
    // null, only serves as the intended parent.
    return ViewDataBinding.<SliderViewBinding>inflateInternal(inflater, R.layout.slider_view, root, attachToRoot, component);
  }

  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SliderViewBinding>inflateInternal(inflater, R.layout.slider_view, null, false, component);
  }

  @NonNull
  public static SliderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a slider_view layout, since that is the layout id
    // handed to bind.
    return (SliderViewBinding) bind(component, view, R.layout.slider_view);
  }
}

/*
 * Declares the abstract binding for the story_vanguardia_vertical layout. It holds the four views
 * the layout exposes and two bindable inputs, a story and a handler set, while a subclass supplies
 * the setters that store them and schedule a rebind. Callers get an instance either by inflating
 * the layout through one of the static inflate overloads or by attaching to an already-inflated
 * view with bind. They then call setStory and setHandlers.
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
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.StoryVanguardiaVerticalView;
import com.inqbarna.commonwidgets.ARatioFrameLayout;

public abstract class StoryVanguardiaVerticalBinding extends ViewDataBinding {
  /**
   * The view arguments are stored into final fields once, so they stay fixed for the life of the
   * binding; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected StoryVanguardiaVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ARatioFrameLayout imgContainer, TextView tvHeader, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContainer = imgContainer;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Read back by getStory; stays null until setStory is called.
   */
  @Bindable
  protected StoryVanguardiaVerticalView mStory;

  @Bindable
  protected StdHandlers mHandlers;

  /**
   * Abstract so the subclass can mark the story as changed and request a rebind, not just store
   * it.
   */
  public abstract void setStory(@Nullable StoryVanguardiaVerticalView story);

  @Nullable
  public StoryVanguardiaVerticalView getStory() {
    return mStory;
  }

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public final ARatioFrameLayout imgContainer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Supplies the default component from DataBindingUtil; the overloads that take an explicit
   * component are deprecated.
   */
  @NonNull
  public static StoryVanguardiaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryVanguardiaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryVanguardiaVerticalBinding>inflateInternal(inflater, R.layout.story_vanguardia_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static StoryVanguardiaVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryVanguardiaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group
    // and the caller must add it.
    return ViewDataBinding.<StoryVanguardiaVerticalBinding>inflateInternal(inflater, R.layout.story_vanguardia_vertical, null, false, component);
  }

  public static StoryVanguardiaVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryVanguardiaVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view against the story_vanguardia_vertical layout and casts it to
    // this type.
    return (StoryVanguardiaVerticalBinding)bind(component, view, R.layout.story_vanguardia_vertical);
  }
}

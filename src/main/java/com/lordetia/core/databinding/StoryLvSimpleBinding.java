/*
 * Declares the binding for the story_lv_simple layout, which exposes no view fields and holds only
 * a story and a handlers object as bindable state. Its static inflate and bind methods create or
 * attach a binding for that layout id through ViewDataBinding. The abstract setters leave to a
 * subclass how each change is applied to the views.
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
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public abstract class StoryLvSimpleBinding extends ViewDataBinding {
  @Bindable
  protected StoryViewBase mStory;

  @Bindable
  protected StdHandlers mHandlers;

  /**
   * Takes no views, so any view access for this layout belongs to a subclass.
   */
  protected StoryLvSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStory(@Nullable StoryViewBase story);

  @Nullable
  public StoryViewBase getStory() {
    return mStory;
  }

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static StoryLvSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryLvSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryLvSimpleBinding>inflateInternal(inflater, R.layout.story_lv_simple, root, attachToRoot, component);
  }

  @NonNull
  public static StoryLvSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryLvSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<StoryLvSimpleBinding>inflateInternal(inflater, R.layout.story_lv_simple, null, false, component);
  }

  public static StoryLvSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryLvSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating; the cast holds only when the view is a
    // story_lv_simple root.
    return (StoryLvSimpleBinding)bind(component, view, R.layout.story_lv_simple);
  }
}

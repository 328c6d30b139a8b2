/*
 * Declares the binding for the story_md layout, exposing an image view and a title text view as
 * final fields and holding a story and a handlers object as bindable state. A subclass finds the
 * views and passes them to the constructor. The static inflate and bind methods create or attach a
 * binding for R.layout.story_md through ViewDataBinding, and the abstract setters leave to the
 * subclass how each change is applied.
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
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public abstract class StoryMdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgImagerFooter;

  @NonNull
  public final ReducedLineSpacingTextView tvImageFooterTitle;

  /**
   * Null until a subclass stores a story; getStory returns it unchanged.
   */
  @Bindable
  protected StoryViewBase mStory;

  @Bindable
  protected StdHandlers mHandlers;

  /**
   * The first three arguments go to ViewDataBinding; the image and title views are stored as
   * given.
   */
  protected StoryMdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgImagerFooter, ReducedLineSpacingTextView tvImageFooterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgImagerFooter = imgImagerFooter;
    this.tvImageFooterTitle = tvImageFooterTitle;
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
  public static StoryMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryMdBinding>inflateInternal(inflater, R.layout.story_md, root, attachToRoot, component);
  }

  @NonNull
  public static StoryMdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<StoryMdBinding>inflateInternal(inflater, R.layout.story_md, null, false, component);
  }

  public static StoryMdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryMdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast holds only for a story_md root.
    return (StoryMdBinding)bind(component, view, R.layout.story_md);
  }
}

/*
 * Declares the typed holder for the story_horizontal_club layout: a subclass finds six views in
 * the inflated hierarchy and passes them to the constructor, which keeps them as final fields,
 * while a story and a handlers object are held as bindable state. The static inflate and bind
 * methods turn a LayoutInflater or an existing view into a binding for that layout id through
 * ViewDataBinding. Subclasses must implement setStory and setHandlers, which decide how either
 * change reaches the views.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public abstract class StoryHorizontalClubBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rootParent;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final ReducedLineSpacingTextView tvImageFooterHeader;

  @NonNull
  public final ReducedLineSpacingTextView tvImageFooterTitle;

  /**
   * Stays null until a subclass stores a story, so getStory can return null.
   */
  @Bindable
  protected StoryViewBase mStory;

  /**
   * Same lifecycle as mStory: null until a subclass stores a handlers object.
   */
  @Bindable
  protected StdHandlers mHandlers;

  /**
   * The first three arguments pass unchanged to ViewDataBinding, and the remaining six views are
   * stored as given.
   */
  protected StoryHorizontalClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, LinearLayout linearLayout, ConstraintLayout rootParent,
      ImageView storyImage, ReducedLineSpacingTextView tvImageFooterHeader,
      ReducedLineSpacingTextView tvImageFooterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.rootParent = rootParent;
    this.storyImage = storyImage;
    this.tvImageFooterHeader = tvImageFooterHeader;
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
  public static StoryHorizontalClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryHorizontalClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates story_horizontal_club and returns its binding; with attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<StoryHorizontalClubBinding>inflateInternal(inflater, R.layout.story_horizontal_club, root, attachToRoot, component);
  }

  @NonNull
  public static StoryHorizontalClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryHorizontalClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no parent layout parameters, and the
    // caller must attach it.
    return ViewDataBinding.<StoryHorizontalClubBinding>inflateInternal(inflater, R.layout.story_horizontal_club, null, false, component);
  }

  public static StoryHorizontalClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryHorizontalClubBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating; the cast holds only when view is the
    // root of this layout.
    return (StoryHorizontalClubBinding)bind(component, view, R.layout.story_horizontal_club);
  }
}

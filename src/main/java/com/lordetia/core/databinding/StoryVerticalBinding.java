/*
 * Declares the abstract binding for the story_vertical layout. It exposes eight members, seven
 * views plus a ScoreboardViewBinding, and three bindable inputs: story, handlers and share
 * handler, whose setters a subclass implements. Instances come from the static inflate overloads,
 * which inflate story_vertical, or from bind on an existing view; callers then supply the three
 * inputs.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StoryVerticalView;
import com.inqbarna.commonwidgets.ARatioFrameLayout;

public abstract class StoryVerticalBinding extends ViewDataBinding {
  protected StoryVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBox, LinearLayout contentContainer, ARatioFrameLayout imageContainer,
      ImageView ivMain, ReducedLineSpacingTextView tvHeader, TextView tvSubtitle,
      ReducedLineSpacingTextView tvTitle, ScoreboardViewBinding viewScoreboard) {
    // Each argument is assigned once to a final public field, so callers reach the views directly
    // without a lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBox = bottomBox;
    this.contentContainer = contentContainer;
    this.imageContainer = imageContainer;
    this.ivMain = ivMain;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewScoreboard = viewScoreboard;
  }

  /**
   * The three bindable fields are null until their setters run, and the getters return them
   * unchanged.
   */
  @Bindable
  protected StoryVerticalView mStory;

  @Bindable
  protected StdHandlers mHandlers;

  @Bindable
  protected ShareHandler mShareHandler;

  public abstract void setStory(@Nullable StoryVerticalView story);

  @Nullable
  public StoryVerticalView getStory() {
    return mStory;
  }

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Abstract like the other setters, leaving the subclass to flag the change and request a rebind.
   */
  public abstract void setShareHandler(@Nullable ShareHandler shareHandler);

  @Nullable
  public ShareHandler getShareHandler() {
    return mShareHandler;
  }

  @NonNull
  public final FrameLayout bottomBox;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ARatioFrameLayout imageContainer;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ReducedLineSpacingTextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ReducedLineSpacingTextView tvTitle;

  /**
   * Unlike the other fields this holds a ScoreboardViewBinding, not a view.
   */
  @NonNull
  public final ScoreboardViewBinding viewScoreboard;

  @NonNull
  public static StoryVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryVerticalBinding>inflateInternal(inflater, R.layout.story_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static StoryVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<StoryVerticalBinding>inflateInternal(inflater, R.layout.story_vertical, null, false, component);
  }

  public static StoryVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view against the story_vertical layout and casts it to this type.
    return (StoryVerticalBinding)bind(component, view, R.layout.story_vertical);
  }
}

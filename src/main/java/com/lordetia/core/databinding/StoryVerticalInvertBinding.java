/*
 * Declares the typed view handle for the story_vertical_invert layout. Its final fields expose
 * five views from that layout, one of them the nested scoreboard binding, and three bindable
 * fields hold a share handler, a story model and click handlers. Callers get an instance from
 * inflate, which creates the view tree, or from bind, which wraps an existing view. The setters
 * are abstract, so the subclass decides how storing a variable leads to a rebind; the getters only
 * return the stored fields.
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
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StoryVerticalInvertView;

public abstract class StoryVerticalInvertBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and never reassigned. tvSubtitle and
   * tvTitle are the project's ReducedLineSpacingTextView rather than a plain TextView.
   */
  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ReducedLineSpacingTextView tvSubtitle;

  @NonNull
  public final ReducedLineSpacingTextView tvTitle;

  @NonNull
  public final ScoreboardViewBinding viewScoreboard;

  /**
   * Backing fields for the three layout variables. Only the subclass setters write them, so each
   * getter returns null until its setter has run.
   */
  @Bindable
  protected ShareHandler mShareHandler;

  @Bindable
  protected StoryVerticalInvertView mStory;

  @Bindable
  protected StdHandlers mHandlers;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The view arguments arrive already located by the subclass.
   */
  protected StoryVerticalInvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMain, TextView tvHeader, ReducedLineSpacingTextView tvSubtitle,
      ReducedLineSpacingTextView tvTitle, ScoreboardViewBinding viewScoreboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewScoreboard = viewScoreboard;
  }

  public abstract void setShareHandler(@Nullable ShareHandler shareHandler);

  public abstract void setStory(@Nullable StoryVerticalInvertView story);

  @Nullable
  public StoryVerticalInvertView getStory() {
    return mStory;
  }

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  @Nullable
  public ShareHandler getShareHandler() {
    return mShareHandler;
  }

  @NonNull
  public static StoryVerticalInvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StoryVerticalInvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryVerticalInvertBinding>inflateInternal(inflater, R.layout.story_vertical_invert, root, attachToRoot, component);
  }

  @NonNull
  public static StoryVerticalInvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StoryVerticalInvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container until the caller adds it to one.
    return ViewDataBinding.<StoryVerticalInvertBinding>inflateInternal(inflater, R.layout.story_vertical_invert, null, false, component);
  }

  public static StoryVerticalInvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static StoryVerticalInvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from story_vertical_invert instead of inflating a new one.
    return (StoryVerticalInvertBinding)bind(component, view, R.layout.story_vertical_invert);
  }
}

/*
 * Declares the bound views and bindable variables for the story_horizontal layout, along with
 * static factories that inflate or bind it. Each factory goes through ViewDataBinding with that
 * layout id and casts the result, so the concrete binding for the layout supplies the abstract
 * setters. The getters only return the protected fields those setters fill.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lordetia.core.viewmodel.story.StoryHorizontalView;

public abstract class StoryHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBox;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final FrameLayout relatedNews;

  @NonNull
  public final ReducedLineSpacingTextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ReducedLineSpacingTextView tvTitle;

  @NonNull
  public final FrameLayout viewScoreboard;

  @Bindable
  protected StoryHorizontalView mStory;

  @Bindable
  protected StdHandlers mHandlers;

  @Bindable
  protected ShareHandler mShareHandler;

  /**
   * Receives views the subclass has already located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected StoryHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBox, FrameLayout imgContainer, ImageView ivAds, ImageView ivMain,
      FrameLayout relatedNews, ReducedLineSpacingTextView tvHeader, TextView tvSubtitle,
      ReducedLineSpacingTextView tvTitle, FrameLayout viewScoreboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBox = bottomBox;
    this.imgContainer = imgContainer;
    this.ivAds = ivAds;
    this.ivMain = ivMain;
    this.relatedNews = relatedNews;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewScoreboard = viewScoreboard;
  }

  public abstract void setStory(@Nullable StoryHorizontalView story);

  @Nullable
  public StoryHorizontalView getStory() {
    // Returns null until a story has been assigned, since the field starts unset.
    return mStory;
  }

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setShareHandler(@Nullable ShareHandler shareHandler);

  @Nullable
  public ShareHandler getShareHandler() {
    return mShareHandler;
  }

  @NonNull
  public static StoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates story_horizontal under root; attachToRoot decides whether the inflated view is
    // added to root.
    return (StoryHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.story_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static StoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (StoryHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.story_horizontal, null, false, component);
  }

  public static StoryHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from
    // story_horizontal.
    return (StoryHorizontalBinding)bind(component, view, R.layout.story_horizontal);
  }
}

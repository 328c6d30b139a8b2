/*
 * Declares the typed binding for the story_full layout, which exposes five views and three
 * bindable variables: a StdHandlers, a ShareHandler and a StoryFullView. A subclass supplies the
 * views through the constructor and implements the setters, while the getters here return whatever
 * was last stored, or null before any set. Callers obtain an instance either by inflating
 * story_full through one of the inflate overloads or by attaching to an already inflated view with
 * bind. The overloads without a component argument pass DataBindingUtil's default component, and
 * every path ends in ViewDataBinding with R.layout.story_full as the layout id.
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
import com.lordetia.core.viewmodel.story.StoryFullView;

public abstract class StoryFullBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout box;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ReducedLineSpacingTextView tvTitle;

  @Bindable
  protected StdHandlers mHandlers;

  @Bindable
  protected ShareHandler mShareHandler;

  @Bindable
  protected StoryFullView mStory;

  /**
   * The views arrive already resolved and are stored as given. _localFieldCount is forwarded to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected StoryFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout box, ImageView ivIcon, ImageView ivImage, TextView tvHeader,
      ReducedLineSpacingTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can mark the change dirty and schedule a rebind; mHandlers is
   * only the storage that getHandlers reads.
   */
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

  /**
   * Same contract as the other setters: the concrete binding stores the value into mStory and is
   * expected to refresh the views that depend on it.
   */
  public abstract void setStory(@Nullable StoryFullView story);

  @Nullable
  public StoryFullView getStory() {
    return mStory;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters even when attachToRoot is false; with
   * true the inflated root is also added to it.
   */
  @NonNull
  public static StoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryFullBinding>inflateInternal(inflater, R.layout.story_full, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a caller adds it to
   * a container.
   */
  @NonNull
  public static StoryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoryFullBinding>inflateInternal(inflater, R.layout.story_full, null, false, component);
  }

  /**
   * The view must carry the binding tags written when story_full was inflated, since binding is
   * resolved through that layout id rather than through the view's class.
   */
  @NonNull
  public static StoryFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryFullBinding)bind(component, view, R.layout.story_full);
  }
}

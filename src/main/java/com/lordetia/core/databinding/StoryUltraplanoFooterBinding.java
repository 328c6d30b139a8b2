/*
 * Declares the typed view handles and two bindable variables, a story footer model and a handler
 * set, for the story_ultraplano_footer layout, and offers static factories that inflate or bind
 * that layout. The overloads without a component argument pass DataBindingUtil's default component
 * to the overloads that take one. Those either inflate R.layout.story_ultraplano_footer through
 * ViewDataBinding.inflateInternal or bind an existing view. The setters are abstract, so the
 * subclass must store the value and schedule a rebind, while the getters only return the protected
 * fields.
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
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.StoryFooterView;

public abstract class StoryUltraplanoFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Story model that the subclass reads on every rebind and hands to the click handler; it may be
   * null, and every view then falls back to empty or zero values.
   */
  @Bindable
  protected StoryFooterView mStory;

  /**
   * Handler set that is consulted only when the root view is clicked, so replacing it needs no
   * view refresh.
   */
  @Bindable
  protected StdHandlers mHandlers;

  /**
   * Receives views already located in the inflated hierarchy, so the fields below are never null
   * once construction ends; the count tells ViewDataBinding how many observable fields it tracks.
   */
  protected StoryUltraplanoFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMain, TextView tvFooter, TextView tvHeader, TextView tvSubtitle,
      TextView tvSubtitle2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  public abstract void setStory(@Nullable StoryFooterView story);

  @Nullable
  public StoryFooterView getStory() {
    return mStory;
  }

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the new layout is added to root,
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static StoryUltraplanoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryUltraplanoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryUltraplanoFooterBinding>inflateInternal(inflater, R.layout.story_ultraplano_footer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned binding's root view itself.
   */
  @NonNull
  public static StoryUltraplanoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryUltraplanoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoryUltraplanoFooterBinding>inflateInternal(inflater, R.layout.story_ultraplano_footer, null, false, component);
  }

  /**
   * Wraps a view already inflated from story_ultraplano_footer; the cast in the component overload
   * assumes the view came from that layout.
   */
  public static StoryUltraplanoFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryUltraplanoFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoryUltraplanoFooterBinding)bind(component, view, R.layout.story_ultraplano_footer);
  }
}

/*
 * Exposes the views of the vertical board layout together with the model shown in them. These are
 * an included author row binding, text views for title, epigraph and summary, an image, a divider,
 * a barrier and a space. Factory methods inflate that layout or wrap a view already inflated from
 * it, all through the data binding library with one layout resource. A concrete subclass looks up
 * the views, passes them to the constructor and implements setModel.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalViewModel;

public abstract class ArticleBoardVerticalBinding extends ViewDataBinding {
  /**
   * Binding of the included author row; its own views and model are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView epigraph;

  /**
   * The Barrier and the Space are layout helpers from the layout file, exposed like the other
   * views that have ids.
   */
  @NonNull
  public final Barrier epigraphBarrier;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space scoreboardGuideline;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Model last set through setModel, or null before the first call.
   */
  @Bindable
  protected BoardVerticalViewModel mModel;

  /**
   * The views arrive already resolved from the inflated tree; the constructor keeps the references
   * in the order given.
   */
  protected ArticleBoardVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArticleAuthorRowBinding authorRow, View divider, TextView epigraph,
      Barrier epigraphBarrier, ImageView image, Space scoreboardGuideline, TextView summary,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRow = authorRow;
    this.divider = divider;
    this.epigraph = epigraph;
    this.epigraphBarrier = epigraphBarrier;
    this.image = image;
    this.scoreboardGuideline = scoreboardGuideline;
    this.summary = summary;
    this.title = title;
  }

  public abstract void setModel(@Nullable BoardVerticalViewModel model);

  @Nullable
  public BoardVerticalViewModel getModel() {
    return mModel;
  }

  /**
   * Given a parent, the root's layout parameters are resolved against it; attachToRoot also adds
   * the root to that parent.
   */
  @NonNull
  public static ArticleBoardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardVerticalBinding>inflateInternal(inflater, R.layout.article_board_vertical, root, attachToRoot, component);
  }

  /**
   * No parent is used here, so the root is returned detached, with its layout parameters not yet
   * applied.
   */
  @NonNull
  public static ArticleBoardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardVerticalBinding>inflateInternal(inflater, R.layout.article_board_vertical, null, false, component);
  }

  /**
   * Wraps an already-inflated view of the vertical board layout, using the default component.
   */
  public static ArticleBoardVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleBoardVerticalBinding)bind(component, view, R.layout.article_board_vertical);
  }
}

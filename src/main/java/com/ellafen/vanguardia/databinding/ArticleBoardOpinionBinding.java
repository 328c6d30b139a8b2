/*
 * Holds typed references to the views of the article_board_opinion layout, together with the
 * BoardOpinionViewModel they display. Its static factories either inflate that layout or wrap a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.article_board_opinion, which returns the concrete subclass. Callers then supply
 * data through setModel, which subclasses implement to store the model and schedule a rebind.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardOpinionViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ArticleBoardOpinionBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ShapeableImageView authorImage;

  @NonNull
  public final TextView authorJob;

  /**
   * Unlike the fields around it, this is the binding of an included author row layout, not a plain
   * view, so it carries its own model and its own pending state.
   */
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final View authorSeparator;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView comma;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final View extraArticleSeparator;

  @NonNull
  public final TextView extraTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Current model, returned by getModel and written by the subclass in setModel; it stays null
   * until one is set.
   */
  @Bindable
  protected BoardOpinionViewModel mModel;

  /**
   * Keeps each passed view as given; the local field count goes straight to ViewDataBinding, which
   * uses it to size its observed fields.
   */
  protected ArticleBoardOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ShapeableImageView authorImage, TextView authorJob,
      ArticleAuthorRowBinding authorRow, View authorSeparator, Barrier barrier, ImageView comma,
      ConstraintLayout content, View divider, View extraArticleSeparator, TextView extraTitle,
      ImageView image, TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorImage = authorImage;
    this.authorJob = authorJob;
    this.authorRow = authorRow;
    this.authorSeparator = authorSeparator;
    this.barrier = barrier;
    this.comma = comma;
    this.content = content;
    this.divider = divider;
    this.extraArticleSeparator = extraArticleSeparator;
    this.extraTitle = extraTitle;
    this.image = image;
    this.summary = summary;
    this.title = title;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted: the subclass then
   * binds null text, which leaves the cell's text views GONE.
   */
  public abstract void setModel(@Nullable BoardOpinionViewModel model);

  @Nullable
  public BoardOpinionViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default binding component, which may be null; the subclass needs a
   * component that supplies ImageBinding.
   */
  @NonNull
  public static ArticleBoardOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardOpinionBinding>inflateInternal(inflater, R.layout.article_board_opinion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a container are applied and the view is not
   * attached to anything.
   */
  @NonNull
  public static ArticleBoardOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardOpinionBinding>inflateInternal(inflater, R.layout.article_board_opinion, null, false, component);
  }

  public static ArticleBoardOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from article_board_opinion.
    return (ArticleBoardOpinionBinding)bind(component, view, R.layout.article_board_opinion);
  }
}

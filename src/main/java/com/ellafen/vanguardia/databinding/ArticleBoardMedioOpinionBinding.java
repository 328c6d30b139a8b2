/*
 * Abstract binding for the article_board_medio_opinion layout; it holds final references to the
 * author and title text views, the author image, a comma image, a constraint barrier, and a nested
 * ArticleAuthorRowBinding, plus the bindable model. Every inflate and bind helper goes to
 * inflateInternal or bind with this layout id, and the overloads without a component supply
 * DataBindingUtil's default one. setModel is left to the concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioOpinionViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ArticleBoardMedioOpinionBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView comma;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  /**
   * Protected so that the subclass's setModel can write it directly; getModel simply returns it.
   */
  @Bindable
  protected BoardMedioOpinionViewModel mModel;

  protected ArticleBoardMedioOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ArticleAuthorRowBinding authorRow, Barrier barrier, ImageView comma,
      ShapeableImageView image, TextView title) {
    // Only stores the references; the subclass casts each one out of its mapped bindings array
    // before calling this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorRow = authorRow;
    this.barrier = barrier;
    this.comma = comma;
    this.image = image;
    this.title = title;
  }

  public abstract void setModel(@Nullable BoardMedioOpinionViewModel model);

  @Nullable
  public BoardMedioOpinionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleBoardMedioOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardMedioOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class wraps it.
    return ViewDataBinding.<ArticleBoardMedioOpinionBinding>inflateInternal(inflater, R.layout.article_board_medio_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardMedioOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardMedioOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving layout parameters to the caller.
    return ViewDataBinding.<ArticleBoardMedioOpinionBinding>inflateInternal(inflater, R.layout.article_board_medio_opinion, null, false, component);
  }

  public static ArticleBoardMedioOpinionBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardMedioOpinionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the same layout id so that the view is matched to this binding.
    return (ArticleBoardMedioOpinionBinding)bind(component, view, R.layout.article_board_medio_opinion);
  }
}

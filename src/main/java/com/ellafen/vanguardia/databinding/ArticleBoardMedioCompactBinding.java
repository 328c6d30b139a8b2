/*
 * Holds the views of the article_board_medio_compact layout for the androidx data binding library,
 * with one bindable BoardMedioCompactViewModel field that subclasses fill through setModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component pass DataBindingUtil's default component, so the result
 * depends on whatever default was registered.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioCompactViewModel;
import com.mpt.android.stv.SpannableTextView;

public abstract class ArticleBoardMedioCompactBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SpannableTextView composedTitle;

  @NonNull
  public final ConstraintLayout contentBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView summary;

  @NonNull
  public final View syntheticBackground;

  /**
   * Read back by getModel and written only by the subclass's setModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected BoardMedioCompactViewModel mModel;

  /**
   * Takes views that are already resolved, in the fixed order the subclass casts them from its
   * bindings array. The local field count tells the base class how many observable fields to
   * track.
   */
  protected ArticleBoardMedioCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleAuthorRowBinding authorRow, Barrier barrier, SpannableTextView composedTitle,
      ConstraintLayout contentBox, ImageView image, ConstraintLayout parent, TextView summary,
      View syntheticBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRow = authorRow;
    this.barrier = barrier;
    this.composedTitle = composedTitle;
    this.contentBox = contentBox;
    this.image = image;
    this.parent = parent;
    this.summary = summary;
    this.syntheticBackground = syntheticBackground;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null is allowed and clears what
   * is shown.
   */
  public abstract void setModel(@Nullable BoardMedioCompactViewModel model);

  @Nullable
  public BoardMedioCompactViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ArticleBoardMedioCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource decides which concrete binding class inflateInternal builds, so the cast
   * type must match article_board_medio_compact.
   */
  @NonNull
  @Deprecated
  public static ArticleBoardMedioCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardMedioCompactBinding>inflateInternal(inflater, R.layout.article_board_medio_compact, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardMedioCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardMedioCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardMedioCompactBinding>inflateInternal(inflater, R.layout.article_board_medio_compact, null, false, component);
  }

  /**
   * The view must be the root of an inflated article_board_medio_compact layout, because the
   * layout id is passed along to pick and check the binding.
   */
  public static ArticleBoardMedioCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardMedioCompactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleBoardMedioCompactBinding)bind(component, view, R.layout.article_board_medio_compact);
  }
}

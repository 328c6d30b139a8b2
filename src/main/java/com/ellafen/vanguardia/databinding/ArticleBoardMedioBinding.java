/*
 * Declares the abstract binding for the article_board_medio layout: final references to its views
 * and included author row, the bindable model field, and static inflate and bind factories that
 * defer to ViewDataBinding with either the default or a given component.
 * ArticleBoardMedioBindingImpl supplies setModel, storing the model in mModel and scheduling a
 * rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioViewModel;

public abstract class ArticleBoardMedioBinding extends ViewDataBinding {
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final Barrier barrierDivider;

  @NonNull
  public final ImageView brandslab;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView epigraph;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space minuteSpace;

  @Bindable
  protected BoardMedioViewModel mModel;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View syntheticBackground;

  @NonNull
  public final View syntheticImage;

  @NonNull
  public final TextView title;

  protected ArticleBoardMedioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleAuthorRowBinding authorRow, Barrier barrierDivider, ImageView brandslab,
      ConstraintLayout content, TextView epigraph, ImageView image, Space minuteSpace,
      ConstraintLayout parent, View syntheticBackground, View syntheticImage, TextView title) {
    // Only stores references; the subclass has already resolved each view from its binding slot
    // before calling this.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRow = authorRow;
    this.barrierDivider = barrierDivider;
    this.brandslab = brandslab;
    this.content = content;
    this.epigraph = epigraph;
    this.image = image;
    this.minuteSpace = minuteSpace;
    this.parent = parent;
    this.syntheticBackground = syntheticBackground;
    this.syntheticImage = syntheticImage;
    this.title = title;
  }

  public abstract void setModel(@Nullable BoardMedioViewModel model);

  @Nullable
  public BoardMedioViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleBoardMedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; that value may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardMedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ArticleBoardMedioBinding>inflateInternal(inflater, R.layout.article_board_medio, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardMedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardMedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without a container's layout parameters and
    // stays detached.
    return ViewDataBinding.<ArticleBoardMedioBinding>inflateInternal(inflater, R.layout.article_board_medio, null, false, component);
  }

  @NonNull
  public static ArticleBoardMedioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardMedioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated article_board_medio layout.
    return (ArticleBoardMedioBinding)bind(component, view, R.layout.article_board_medio);
  }
}

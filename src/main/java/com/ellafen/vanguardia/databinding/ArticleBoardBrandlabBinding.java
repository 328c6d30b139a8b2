/*
 * Abstract base for the brands-lab card binding, holding typed references to the author row, brand
 * image, epigraph, main image, info container and title, plus a @Bindable BoardBrandsLabViewModel.
 * The inflate and bind factories all resolve to ViewDataBinding using the article_board_brandlab
 * layout, taking the default component when none is passed. Subclasses supply setModel and the
 * actual binding work.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardBrandsLabViewModel;

public abstract class ArticleBoardBrandlabBinding extends ViewDataBinding {
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final ImageView brandslab;

  @NonNull
  public final TextView epigraph;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final TextView title;

  @Bindable
  protected BoardBrandsLabViewModel mModel;

  /**
   * Views arrive already located by the subclass; this only stores them, while the superclass
   * keeps the component, root and observed-field count.
   */
  protected ArticleBoardBrandlabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleAuthorRowBinding authorRow, ImageView brandslab, TextView epigraph, ImageView image,
      ConstraintLayout info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRow = authorRow;
    this.brandslab = brandslab;
    this.epigraph = epigraph;
    this.image = image;
    this.info = info;
    this.title = title;
  }

  /**
   * Subclasses must store the model in mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable BoardBrandsLabViewModel model);

  @Nullable
  public BoardBrandsLabViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleBoardBrandlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardBrandlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardBrandlabBinding>inflateInternal(inflater, R.layout.article_board_brandlab, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardBrandlabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardBrandlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ArticleBoardBrandlabBinding>inflateInternal(inflater, R.layout.article_board_brandlab, null, false, component);
  }

  @NonNull
  public static ArticleBoardBrandlabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardBrandlabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from article_board_brandlab, otherwise the binding found for it cannot be
    // this type.
    return (ArticleBoardBrandlabBinding)bind(component, view, R.layout.article_board_brandlab);
  }
}

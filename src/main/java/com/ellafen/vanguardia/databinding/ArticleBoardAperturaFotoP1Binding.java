/*
 * Declares the views of a photo-opening board article card, with the author row and news links
 * exposed as nested binding objects. The card holds a BoardAperturaFotoP1ViewModel as its single
 * bindable input. setModel is abstract, so an implementation decides how a new model marks the
 * card for rebinding, while getModel returns the stored field. Static factories inflate
 * article_board_apertura_foto_p1 or bind a view already built from it.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP1ViewModel;

public abstract class ArticleBoardAperturaFotoP1Binding extends ViewDataBinding {
  @NonNull
  public final View articleDivider;

  /**
   * An included layout exposed as its own binding, so its inputs are set through that binding
   * rather than through individual views.
   */
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final TextView epigraph;

  @NonNull
  public final ImageView image;

  /**
   * Also an included layout, reached through its ItemNewsLinksBinding rather than as a plain view.
   */
  @NonNull
  public final ItemNewsLinksBinding itemNews;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Written by implementations of setModel and read back by getModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected BoardAperturaFotoP1ViewModel mModel;

  /**
   * Every view arrives already cast by the subclass; nothing is checked or looked up here.
   */
  protected ArticleBoardAperturaFotoP1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View articleDivider, ArticleAuthorRowBinding authorRow,
      ConstraintLayout cell, TextView epigraph, ImageView image, ItemNewsLinksBinding itemNews,
      TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDivider = articleDivider;
    this.authorRow = authorRow;
    this.cell = cell;
    this.epigraph = epigraph;
    this.image = image;
    this.itemNews = itemNews;
    this.summary = summary;
    this.title = title;
  }

  public abstract void setModel(@Nullable BoardAperturaFotoP1ViewModel model);

  @Nullable
  public BoardAperturaFotoP1ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleBoardAperturaFotoP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, while the parent and attach flag go straight to
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardAperturaFotoP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardAperturaFotoP1Binding>inflateInternal(inflater, R.layout.article_board_apertura_foto_p1, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardAperturaFotoP1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardAperturaFotoP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root in a
    // hierarchy.
    return ViewDataBinding.<ArticleBoardAperturaFotoP1Binding>inflateInternal(inflater, R.layout.article_board_apertura_foto_p1, null, false, component);
  }

  public static ArticleBoardAperturaFotoP1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardAperturaFotoP1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of creating one; the cast assumes the view was built
    // from this card's layout.
    return (ArticleBoardAperturaFotoP1Binding)bind(component, view, R.layout.article_board_apertura_foto_p1);
  }
}

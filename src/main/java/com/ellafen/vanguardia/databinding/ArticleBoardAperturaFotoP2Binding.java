/*
 * Abstract base for the binding of the article_board_apertura_foto_p2 layout, holding its views
 * and its BoardAperturaFotoP2ViewModel. A subclass fills the view fields through the protected
 * constructor and implements setModel. Callers get an instance from inflate, which builds the
 * layout, or from bind, which attaches to a view that already exists. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that do the work.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP2ViewModel;

public abstract class ArticleBoardAperturaFotoP2Binding extends ViewDataBinding {
  @NonNull
  public final View articleDivider;

  /**
   * authorRow is the binding of an included layout, not a plain view.
   */
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final TextView epigraph;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @Bindable
  protected BoardAperturaFotoP2ViewModel mModel;

  protected ArticleBoardAperturaFotoP2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleDivider, ArticleAuthorRowBinding authorRow, ConstraintLayout cell, TextView epigraph,
      ImageView image, ConstraintLayout info, TextView summary, TextView title) {
    // The local field count tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDivider = articleDivider;
    this.authorRow = authorRow;
    this.cell = cell;
    this.epigraph = epigraph;
    this.image = image;
    this.info = info;
    this.summary = summary;
    this.title = title;
  }

  public abstract void setModel(@Nullable BoardAperturaFotoP2ViewModel model);

  @Nullable
  public BoardAperturaFotoP2ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleBoardAperturaFotoP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ArticleBoardAperturaFotoP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaches it only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<ArticleBoardAperturaFotoP2Binding>inflateInternal(inflater, R.layout.article_board_apertura_foto_p2, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardAperturaFotoP2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ArticleBoardAperturaFotoP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so no parent layout parameters are applied and
    // nothing is attached.
    return ViewDataBinding.<ArticleBoardAperturaFotoP2Binding>inflateInternal(inflater, R.layout.article_board_apertura_foto_p2, null, false, component);
  }

  public static ArticleBoardAperturaFotoP2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ArticleBoardAperturaFotoP2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from
    // article_board_apertura_foto_p2.
    return (ArticleBoardAperturaFotoP2Binding)bind(component, view, R.layout.article_board_apertura_foto_p2);
  }
}

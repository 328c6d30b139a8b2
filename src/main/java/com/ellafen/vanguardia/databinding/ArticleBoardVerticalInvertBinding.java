/*
 * Declares the view fields and factory methods for the inverted vertical board article layout,
 * with a BoardVerticalInvertViewModel held in mModel. Each inflate and bind overload without a
 * component passes the default DataBindingComponent from DataBindingUtil to its deprecated
 * counterpart. That counterpart inflates or binds R.layout.article_board_vertical_invert. setModel
 * is abstract, so a subclass must turn the model into view updates.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalInvertViewModel;

public abstract class ArticleBoardVerticalInvertBinding extends ViewDataBinding {
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final TextView epigraph;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final EpigraphHeaderBinding rowEpigraph;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @Bindable
  protected BoardVerticalInvertViewModel mModel;

  /**
   * Stores the views found in the inflated layout. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ArticleBoardVerticalInvertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArticleAuthorRowBinding authorRow, TextView epigraph, ImageView image,
      ConstraintLayout info, EpigraphHeaderBinding rowEpigraph, TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRow = authorRow;
    this.epigraph = epigraph;
    this.image = image;
    this.info = info;
    this.rowEpigraph = rowEpigraph;
    this.summary = summary;
    this.title = title;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind. getModel only returns that
   * field.
   */
  public abstract void setModel(@Nullable BoardVerticalInvertViewModel model);

  @Nullable
  public BoardVerticalInvertViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleBoardVerticalInvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardVerticalInvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and returned unattached.
    return ViewDataBinding.<ArticleBoardVerticalInvertBinding>inflateInternal(inflater, R.layout.article_board_vertical_invert, null, false, component);
  }

  @NonNull
  public static ArticleBoardVerticalInvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardVerticalInvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. root also supplies the layout
    // parameters.
    return ViewDataBinding.<ArticleBoardVerticalInvertBinding>inflateInternal(inflater, R.layout.article_board_vertical_invert, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardVerticalInvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardVerticalInvertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this binding type.
    return (ArticleBoardVerticalInvertBinding)bind(component, view, R.layout.article_board_vertical_invert);
  }
}

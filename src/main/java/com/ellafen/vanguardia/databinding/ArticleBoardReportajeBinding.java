/*
 * Declares the typed view handles and the model slot for the article_board_reportaje layout, plus
 * static entry points that inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin delegates to ViewDataBinding, which creates the
 * concrete subclass. The subclass's setModel writes the model field, and getModel reads it back.
 */
package com.ellafen.vanguardia.databinding;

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

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardReportajeViewModel;

public abstract class ArticleBoardReportajeBinding extends ViewDataBinding {
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final TextView epigraph;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @Bindable
  protected BoardReportajeViewModel mModel;

  protected ArticleBoardReportajeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleAuthorRowBinding authorRow, TextView epigraph, ImageView image, TextView summary,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRow = authorRow;
    this.epigraph = epigraph;
    this.image = image;
    this.summary = summary;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; a null model
   * leaves every bound value at its default.
   */
  public abstract void setModel(@Nullable BoardReportajeViewModel model);

  @Nullable
  public BoardReportajeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleBoardReportajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardReportajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ArticleBoardReportajeBinding>inflateInternal(inflater, R.layout.article_board_reportaje, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardReportajeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardReportajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ArticleBoardReportajeBinding>inflateInternal(inflater, R.layout.article_board_reportaje, null, false, component);
  }

  @NonNull
  public static ArticleBoardReportajeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardReportajeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an article_board_reportaje layout.
    return (ArticleBoardReportajeBinding)bind(component, view, R.layout.article_board_reportaje);
  }
}

/*
 * Abstract binding for the article_widget_md layout. It exposes six views as public final fields
 * and keeps a bindable BoardWidgetMDViewModel for its subclass to bind. The constructor only
 * stores the views it is handed. The inflate and bind factories resolve to ViewDataBinding helpers
 * with that layout id, using DataBindingUtil's default component when none is given.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardWidgetMDViewModel;

public abstract class ArticleWidgetMdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView epigraph;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * A plain View, not a text view; the implementation ties its visibility to whether a summary
   * exists.
   */
  @NonNull
  public final View titleSeparator;

  /**
   * Assigned by the subclass setModel; reading it through getModel does not refresh any view.
   */
  @Bindable
  protected BoardWidgetMDViewModel mModel;

  /**
   * The view arguments must be the matching views of the layout; this constructor stores them as
   * given, without checks.
   */
  protected ArticleWidgetMdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView epigraph, ImageView image, ConstraintLayout info, TextView summary, TextView title,
      View titleSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epigraph = epigraph;
    this.image = image;
    this.info = info;
    this.summary = summary;
    this.title = title;
    this.titleSeparator = titleSeparator;
  }

  public abstract void setModel(@Nullable BoardWidgetMDViewModel model);

  @Nullable
  public BoardWidgetMDViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleWidgetMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleWidgetMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used for layout params but the view is not added
    // to it.
    return ViewDataBinding.<ArticleWidgetMdBinding>inflateInternal(inflater, R.layout.article_widget_md, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleWidgetMdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleWidgetMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no layout params from a container.
    return ViewDataBinding.<ArticleWidgetMdBinding>inflateInternal(inflater, R.layout.article_widget_md, null, false, component);
  }

  @NonNull
  public static ArticleWidgetMdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleWidgetMdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, so the view must come from
    // article_widget_md for this cast to hold.
    return (ArticleWidgetMdBinding)bind(component, view, R.layout.article_widget_md);
  }
}

/*
 * Typed binding for the article_board_dibujo layout. It holds an image inside a horizontal scroll
 * view, an included epigraph header with its own EpigraphHeaderBinding, and a bindable
 * BoardDibujoViewModel. Every inflate overload ends in inflateInternal with that layout id, and
 * the bind overloads attach to a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default. setModel is left to the subclass, which does the rebinding.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardDibujoViewModel;

public abstract class ArticleBoardDibujoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final HorizontalScrollView imageScroll;

  /**
   * Binding of the included header layout; that layout's own variables are set through this
   * object.
   */
  @NonNull
  public final EpigraphHeaderBinding rowEpigraph;

  /**
   * Written only through the subclass's setModel; it stays null until then.
   */
  @Bindable
  protected BoardDibujoViewModel mModel;

  protected ArticleBoardDibujoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, HorizontalScrollView imageScroll, EpigraphHeaderBinding rowEpigraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageScroll = imageScroll;
    this.rowEpigraph = rowEpigraph;
  }

  public abstract void setModel(@Nullable BoardDibujoViewModel model);

  @Nullable
  public BoardDibujoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleBoardDibujoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component form with DataBindingUtil's current default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardDibujoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardDibujoBinding>inflateInternal(inflater, R.layout.article_board_dibujo, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardDibujoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardDibujoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and does not attach, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ArticleBoardDibujoBinding>inflateInternal(inflater, R.layout.article_board_dibujo, null, false, component);
  }

  @NonNull
  public static ArticleBoardDibujoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardDibujoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails when the view was not inflated from article_board_dibujo.
    return (ArticleBoardDibujoBinding)bind(component, view, R.layout.article_board_dibujo);
  }
}

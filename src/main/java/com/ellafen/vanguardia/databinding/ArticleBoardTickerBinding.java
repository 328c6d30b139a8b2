/*
 * Gives access to the ticker board's model and creates the binding by inflating the ticker layout
 * or by wrapping a view already inflated from it. It exposes no view fields. A concrete subclass
 * keeps the views privately and implements setModel. Every factory overload hands the same layout
 * resource to the data binding library.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardTickerViewModel;

public abstract class ArticleBoardTickerBinding extends ViewDataBinding {
  /**
   * Model last given to setModel, null until then; getModel returns it unchanged.
   */
  @Bindable
  protected BoardTickerViewModel mModel;

  /**
   * Only the component, root and local field count are passed up, since this class publishes no
   * views.
   */
  protected ArticleBoardTickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable BoardTickerViewModel model);

  @Nullable
  public BoardTickerViewModel getModel() {
    return mModel;
  }

  /**
   * A non-null parent provides layout parameters for the root; attachToRoot decides whether the
   * root is added to it.
   */
  @NonNull
  public static ArticleBoardTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardTickerBinding>inflateInternal(inflater, R.layout.article_board_ticker, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root comes back detached.
   */
  @NonNull
  public static ArticleBoardTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardTickerBinding>inflateInternal(inflater, R.layout.article_board_ticker, null, false, component);
  }

  public static ArticleBoardTickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it lets a caller choose the component instead of the default one.
   */
  @Deprecated
  public static ArticleBoardTickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleBoardTickerBinding)bind(component, view, R.layout.article_board_ticker);
  }
}

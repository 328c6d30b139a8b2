/*
 * Exposes the views of the semaphore board layout and the model they show. It creates the binding
 * either by inflating that layout or by attaching to views already inflated from it. Every inflate
 * and bind overload ends in the data binding library with the same layout resource. A concrete
 * subclass receives the mapped views in its constructor and stores them here. Callers then pass a
 * model through setModel, which the subclass implements to schedule a rebind.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardSemaphoreViewModel;

public abstract class ArticleBoardSemaphoreBinding extends ViewDataBinding {
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView header;

  @NonNull
  public final ItemSemaphoreListBinding itemNews;

  /**
   * Last model handed to setModel; it stays null until one is set, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected BoardSemaphoreViewModel mModel;

  /**
   * The view arguments arrive already looked up from the inflated hierarchy, so this constructor
   * only keeps references and never searches for views itself.
   */
  protected ArticleBoardSemaphoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerBottom, View dividerTop, TextView header, ItemSemaphoreListBinding itemNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.header = header;
    this.itemNews = itemNews;
  }

  public abstract void setModel(@Nullable BoardSemaphoreViewModel model);

  @Nullable
  public BoardSemaphoreViewModel getModel() {
    return mModel;
  }

  /**
   * Passing a parent lets the root's layout parameters be resolved against it; attachToRoot
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static ArticleBoardSemaphoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardSemaphoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardSemaphoreBinding>inflateInternal(inflater, R.layout.article_board_semaphore, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters from the layout file are not applied until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static ArticleBoardSemaphoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardSemaphoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardSemaphoreBinding>inflateInternal(inflater, R.layout.article_board_semaphore, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from the semaphore board layout; it returns the
   * binding that wraps that view, using the default component.
   */
  public static ArticleBoardSemaphoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardSemaphoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleBoardSemaphoreBinding)bind(component, view, R.layout.article_board_semaphore);
  }
}

/*
 * Binds the item_ticker layout to a BoardTickerViewModel.TickerViewModel and exposes its text
 * view. Every static inflate and bind overload ends in ViewDataBinding with R.layout.item_ticker,
 * so callers get the subclass the runtime picks for that layout. setModel is abstract so that the
 * subclass can store the model and request a rebind.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardTickerViewModel;

public abstract class ItemTickerBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setModel, which getModel returns; click handling in the
   * subclass reads it when a click happens.
   */
  @Bindable
  protected BoardTickerViewModel.TickerViewModel mModel;

  @NonNull
  public final TextView text;

  /**
   * text is the only public view; the subclass keeps the root layout and the divider view private.
   */
  protected ItemTickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setModel(@Nullable BoardTickerViewModel.TickerViewModel model);

  @Nullable
  public BoardTickerViewModel.TickerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component whenever the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTickerBinding>inflateInternal(inflater, R.layout.item_ticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemTickerBinding>inflateInternal(inflater, R.layout.item_ticker, null, false, component);
  }

  public static ItemTickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from item_ticker.
    return (ItemTickerBinding)bind(component, view, R.layout.item_ticker);
  }
}

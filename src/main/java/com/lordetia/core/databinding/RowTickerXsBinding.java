/*
 * Declares the typed handle for the row_ticker_xs layout: the ultimaHora view, the story, handlers
 * and shareHandler variables with getters, and abstract setters for subclasses. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.row_ticker_xs. Overloads without a component pass DataBindingUtil's default one.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.TickerView;

public abstract class RowTickerXsBinding extends ViewDataBinding {
  @NonNull
  public final TextView ultimaHora;

  @Bindable
  protected TickerView mStory;

  @Bindable
  protected StdHandlers mHandlers;

  @Bindable
  protected ShareHandler mShareHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. ultimaHora is the
   * view the subclass located in the inflated layout.
   */
  protected RowTickerXsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView ultimaHora) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ultimaHora = ultimaHora;
  }

  public abstract void setStory(@Nullable TickerView story);

  /**
   * Returns whatever setStory last stored, or null before any call.
   */
  @Nullable
  public TickerView getStory() {
    return mStory;
  }

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setShareHandler(@Nullable ShareHandler shareHandler);

  @Nullable
  public ShareHandler getShareHandler() {
    return mShareHandler;
  }

  @NonNull
  public static RowTickerXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTickerXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowTickerXsBinding>inflateInternal(inflater, R.layout.row_ticker_xs, root, attachToRoot, component);
  }

  @NonNull
  public static RowTickerXsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTickerXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowTickerXsBinding>inflateInternal(inflater, R.layout.row_ticker_xs, null, false, component);
  }

  public static RowTickerXsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTickerXsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from row_ticker_xs, rather than inflating a new
    // one.
    return (RowTickerXsBinding)bind(component, view, R.layout.row_ticker_xs);
  }
}

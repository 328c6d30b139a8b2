/*
 * Exposes the title and the two divider views of the services board layout, plus the model shown
 * in them. It creates the binding by inflating that layout or by wrapping views already inflated
 * from it. All overloads end in the data binding library with the same layout resource. A concrete
 * subclass maps the views and implements setModel.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardServicesViewModel;

public abstract class ArticleBoardServicesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  /**
   * Holds whatever model was last passed to setModel, or null before the first call.
   */
  @Bindable
  protected BoardServicesViewModel mModel;

  /**
   * The views are handed in already found in the inflated tree; the constructor only stores them.
   */
  protected ArticleBoardServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView title, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.title = title;
    this.topDivider = topDivider;
  }

  public abstract void setModel(@Nullable BoardServicesViewModel model);

  @Nullable
  public BoardServicesViewModel getModel() {
    return mModel;
  }

  /**
   * The parent, when given, supplies layout parameters for the root; attachToRoot also decides
   * whether the root is added to it.
   */
  @NonNull
  public static ArticleBoardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardServicesBinding>inflateInternal(inflater, R.layout.article_board_services, root, attachToRoot, component);
  }

  /**
   * Without a parent the root is returned detached, and its layout parameters are left unresolved
   * until it is added to a container.
   */
  @NonNull
  public static ArticleBoardServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument replaces the default component used by the other
   * overloads.
   */
  @NonNull
  @Deprecated
  public static ArticleBoardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardServicesBinding>inflateInternal(inflater, R.layout.article_board_services, null, false, component);
  }

  public static ArticleBoardServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for a view that was inflated from the services board layout.
   */
  @Deprecated
  public static ArticleBoardServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleBoardServicesBinding)bind(component, view, R.layout.article_board_services);
  }
}

/*
 * Abstract binding for the article_unknown layout, holding an UnknownArticleViewModel in a
 * bindable mModel field and leaving setModel to the concrete subclass. All the inflate and bind
 * factories end in ViewDataBinding's inflateInternal or bind with that layout id. The overloads
 * that take no component pass DataBindingUtil's default component.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.UnknownArticleViewModel;

public abstract class ArticleUnknownBinding extends ViewDataBinding {
  /**
   * Written by the subclass setModel; getModel only reads it and never triggers a rebind.
   */
  @Bindable
  protected UnknownArticleViewModel mModel;

  protected ArticleUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable UnknownArticleViewModel model);

  @Nullable
  public UnknownArticleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies layout params to the
    // inflated view.
    return ViewDataBinding.<ArticleUnknownBinding>inflateInternal(inflater, R.layout.article_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<ArticleUnknownBinding>inflateInternal(inflater, R.layout.article_unknown, null, false, component);
  }

  @NonNull
  public static ArticleUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must come from
    // article_unknown for this cast to hold.
    return (ArticleUnknownBinding)bind(component, view, R.layout.article_unknown);
  }
}

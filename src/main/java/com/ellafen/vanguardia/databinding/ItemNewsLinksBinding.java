/*
 * Abstract binding for the news-links item. It exposes the root FrameLayout and one bindable
 * NewsLinks model whose setter a subclass implements. Every static inflate and bind overload
 * resolves to ViewDataBinding with the item_news_links layout, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.NewsLinks;

public abstract class ItemNewsLinksBinding extends ViewDataBinding {
  @Bindable
  protected NewsLinks mModel;

  /**
   * The frame whose visibility the subclass drives from the model.
   */
  public final FrameLayout newsLinks;

  protected ItemNewsLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout newsLinks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsLinks = newsLinks;
  }

  public abstract void setModel(NewsLinks model);

  public NewsLinks getModel() {
    return mModel;
  }

  public static ItemNewsLinksBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsLinksBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The parent and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ItemNewsLinksBinding>inflateInternal(inflater, R.layout.item_news_links, root, attachToRoot, component);
  }

  public static ItemNewsLinksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsLinksBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the inflated root is neither attached nor given parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemNewsLinksBinding>inflateInternal(inflater, R.layout.item_news_links, null, false, component);
  }

  public static ItemNewsLinksBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsLinksBinding bind(View view, Object component) {
    // The view must be the root of an item_news_links layout, since the result is cast to this
    // type.
    return (ItemNewsLinksBinding)bind(component, view, R.layout.item_news_links);
  }
}

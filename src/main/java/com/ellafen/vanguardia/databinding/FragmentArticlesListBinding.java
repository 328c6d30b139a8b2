/*
 * Gives the articles-list layout a typed binding with a RecyclerView field named list and a
 * bindable ArticlesListViewModel. The static inflate and bind helpers all pass
 * R.layout.fragment_articles_list to ViewDataBinding. Setting the model is left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel;

public abstract class FragmentArticlesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected ArticlesListViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass.
   */
  protected FragmentArticlesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Implementations store the model and schedule a rebind. Reading it back goes through getModel.
   */
  public abstract void setModel(@Nullable ArticlesListViewModel model);

  @Nullable
  public ArticlesListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which may be null if none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // The concrete binding returned depends on the layout id, and attachToRoot decides whether the
    // inflated tree is added to root.
    return ViewDataBinding.<FragmentArticlesListBinding>inflateInternal(inflater, R.layout.fragment_articles_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentArticlesListBinding>inflateInternal(inflater, R.layout.fragment_articles_list, null, false, bindingComponent);
  }

  public static FragmentArticlesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticlesListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_articles_list layout, or the cast of the returned
    // binding cannot hold.
    return (FragmentArticlesListBinding)bind(bindingComponent, view, R.layout.fragment_articles_list);
  }
}

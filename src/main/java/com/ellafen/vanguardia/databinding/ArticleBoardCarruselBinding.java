/*
 * Typed binding for the article_board_carrusel layout. It exposes the header text view, the
 * recycler view and a bindable BoardCarruselViewModel. Every inflate overload ends in
 * inflateInternal with that layout id, while the bind overloads attach to a view already inflated
 * from it. The overloads without a component use the process-wide default held by DataBindingUtil.
 * The subclass implements setModel and does the actual rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel;

public abstract class ArticleBoardCarruselBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BoardCarruselViewModel mModel;

  protected ArticleBoardCarruselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BoardCarruselViewModel model);

  @Nullable
  public BoardCarruselViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ArticleBoardCarruselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, so if the layout's adapters need one, the
    // default must already be set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardCarruselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardCarruselBinding>inflateInternal(inflater, R.layout.article_board_carrusel, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardCarruselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardCarruselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the layout params of the root element are not applied
    // and the caller adds the view itself.
    return ViewDataBinding.<ArticleBoardCarruselBinding>inflateInternal(inflater, R.layout.article_board_carrusel, null, false, component);
  }

  @NonNull
  public static ArticleBoardCarruselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardCarruselBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view was not inflated from this layout.
    return (ArticleBoardCarruselBinding)bind(component, view, R.layout.article_board_carrusel);
  }
}

/*
 * Base type for the opinion carousel item. It holds the views bound from item_carrusel_opinion
 * (author text, included author row, comma image, shaped image, title) and the current
 * CarruselItemViewModel, and leaves the binding work to a subclass's setModel. Every static
 * inflate and bind method ends in a ViewDataBinding helper with the item_carrusel_opinion layout.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCarruselOpinionBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  /**
   * Binding of the included author row layout, not a plain view.
   */
  @NonNull
  public final ArticleAuthorRowBinding authorRow;

  @NonNull
  public final ImageView comma;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  /**
   * Subclasses write this in setModel; getModel returns it as it is, null until a model is set.
   */
  @Bindable
  protected BoardCarruselViewModel.CarruselItemViewModel mModel;

  /**
   * The subclass constructor picks these views out of its bindings array and passes them in here;
   * this constructor only stores them.
   */
  protected ItemCarruselOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ArticleAuthorRowBinding authorRow, ImageView comma,
      ShapeableImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorRow = authorRow;
    this.comma = comma;
    this.image = image;
    this.title = title;
  }

  public abstract void setModel(@Nullable BoardCarruselViewModel.CarruselItemViewModel model);

  @Nullable
  public BoardCarruselViewModel.CarruselItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCarruselOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarruselOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_carrusel_opinion under the given parent and returns its binding, attaching it
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemCarruselOpinionBinding>inflateInternal(inflater, R.layout.item_carrusel_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarruselOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarruselOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is not yet in any view tree.
    return ViewDataBinding.<ItemCarruselOpinionBinding>inflateInternal(inflater, R.layout.item_carrusel_opinion, null, false, component);
  }

  public static ItemCarruselOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarruselOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view's layout is
    // item_carrusel_opinion.
    return (ItemCarruselOpinionBinding)bind(component, view, R.layout.item_carrusel_opinion);
  }
}

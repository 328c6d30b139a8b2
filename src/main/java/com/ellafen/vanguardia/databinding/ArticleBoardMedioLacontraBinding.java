/*
 * Holds the views of the article_board_medio_lacontra layout: three text views, one shapeable
 * image and a bindable BoardMedioLaContraViewModel. A subclass writes the model through setModel.
 * The inflate and bind overloads all resolve through ViewDataBinding with that layout id, and the
 * variants without a component use DataBindingUtil's default component.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioLaContraViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ArticleBoardMedioLacontraBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView title;

  /**
   * Stays null until the subclass's setModel stores a value, and getModel returns it unchanged.
   */
  @Bindable
  protected BoardMedioLaContraViewModel mModel;

  protected ArticleBoardMedioLacontraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, ShapeableImageView image, TextView job,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.image = image;
    this.job = job;
    this.title = title;
  }

  public abstract void setModel(@Nullable BoardMedioLaContraViewModel model);

  @Nullable
  public BoardMedioLaContraViewModel getModel() {
    return mModel;
  }

  /**
   * The view is attached to root only when attachToRoot is true. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ArticleBoardMedioLacontraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardMedioLacontraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardMedioLacontraBinding>inflateInternal(inflater, R.layout.article_board_medio_lacontra, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleBoardMedioLacontraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardMedioLacontraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardMedioLacontraBinding>inflateInternal(inflater, R.layout.article_board_medio_lacontra, null, false, component);
  }

  /**
   * The view must come from the article_board_medio_lacontra layout, since that layout id is used
   * to find and cast the binding.
   */
  public static ArticleBoardMedioLacontraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardMedioLacontraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArticleBoardMedioLacontraBinding)bind(component, view, R.layout.article_board_medio_lacontra);
  }
}

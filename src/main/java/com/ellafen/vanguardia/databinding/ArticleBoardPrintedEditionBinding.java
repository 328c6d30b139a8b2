/*
 * Holds typed references to the divider, image, printed button and title of the
 * article_board_printed_edition layout, plus the BoardPrintedEditionViewModel they show. Its
 * static inflate and bind factories all go through ViewDataBinding with
 * R.layout.article_board_printed_edition and return the concrete subclass that implements
 * setModel.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardPrintedEditionViewModel;

public abstract class ArticleBoardPrintedEditionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView printedBtn;

  @NonNull
  public final TextView title;

  /**
   * Returned by getModel; stays null until a subclass's setModel stores a model.
   */
  @Bindable
  protected BoardPrintedEditionViewModel mModel;

  /**
   * Keeps the passed views as given and hands the local field count straight to ViewDataBinding.
   */
  protected ArticleBoardPrintedEditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView image, TextView printedBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.printedBtn = printedBtn;
    this.title = title;
  }

  /**
   * Subclasses store the model and schedule a rebind; the parameter is annotated nullable, so null
   * may be passed.
   */
  public abstract void setModel(@Nullable BoardPrintedEditionViewModel model);

  @Nullable
  public BoardPrintedEditionViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default binding component, which may be null.
   */
  @NonNull
  public static ArticleBoardPrintedEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardPrintedEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardPrintedEditionBinding>inflateInternal(inflater, R.layout.article_board_printed_edition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the view is not
   * attached.
   */
  @NonNull
  public static ArticleBoardPrintedEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleBoardPrintedEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleBoardPrintedEditionBinding>inflateInternal(inflater, R.layout.article_board_printed_edition, null, false, component);
  }

  public static ArticleBoardPrintedEditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleBoardPrintedEditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from article_board_printed_edition.
    return (ArticleBoardPrintedEditionBinding)bind(component, view, R.layout.article_board_printed_edition);
  }
}

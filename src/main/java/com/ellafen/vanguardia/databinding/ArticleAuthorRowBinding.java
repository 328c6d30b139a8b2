/*
 * Declares the author row's view handles (one author text and two images) together with its two
 * bindable inputs, article data and display options. The setters are abstract, so an
 * implementation can mark its dirty state and schedule a rebind; the getters just return the
 * stored fields. Static factories either inflate article_author_row, with or without a parent, or
 * bind a view that already holds that layout.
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
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData;
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions;

public abstract class ArticleAuthorRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView sponsor;

  @NonNull
  public final ImageView vangPlus;

  /**
   * Styling input for the author text; it is assigned only through the abstract setter.
   */
  @Bindable
  protected DisplayOptions mDisplayOptions;

  @Bindable
  protected CommonArticleData mData;

  /**
   * The views arrive already cast from the mapped bindings array, and _localFieldCount goes to the
   * base class for observed fields.
   */
  protected ArticleAuthorRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView sponsor, ImageView vangPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.sponsor = sponsor;
    this.vangPlus = vangPlus;
  }

  public abstract void setDisplayOptions(@Nullable DisplayOptions displayOptions);

  @Nullable
  public DisplayOptions getDisplayOptions() {
    return mDisplayOptions;
  }

  public abstract void setData(@Nullable CommonArticleData data);

  @Nullable
  public CommonArticleData getData() {
    return mData;
  }

  @NonNull
  public static ArticleAuthorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the implementation requires one that supplies
    // an ImageBinding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleAuthorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleAuthorRowBinding>inflateInternal(inflater, R.layout.article_author_row, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleAuthorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleAuthorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is inflated unattached, so the caller must add its root to a view
    // hierarchy.
    return ViewDataBinding.<ArticleAuthorRowBinding>inflateInternal(inflater, R.layout.article_author_row, null, false, component);
  }

  public static ArticleAuthorRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleAuthorRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from article_author_row rather than inflating a new one.
    return (ArticleAuthorRowBinding)bind(component, view, R.layout.article_author_row);
  }
}

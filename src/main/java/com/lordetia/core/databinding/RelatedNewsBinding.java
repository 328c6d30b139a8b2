/*
 * Declares the abstract binding for the related_news layout. It holds the RelatedNewsVM variable
 * and offers static inflate and bind factories that all end in ViewDataBinding calls with that
 * layout id, while a subclass supplies setRelatedNews and the view updates.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.viewmodel.story.RelatedNewsVM;

public abstract class RelatedNewsBinding extends ViewDataBinding {
  @Bindable
  protected RelatedNewsVM mRelatedNews;

  protected RelatedNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRelatedNews(@Nullable RelatedNewsVM relatedNews);

  @Nullable
  public RelatedNewsVM getRelatedNews() {
    return mRelatedNews;
  }

  @NonNull
  public static RelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component and end in the
    // deprecated variant that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedNewsBinding>inflateInternal(inflater, R.layout.related_news, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add the
    // view to a hierarchy itself.
    return ViewDataBinding.<RelatedNewsBinding>inflateInternal(inflater, R.layout.related_news, null, false, component);
  }

  public static RelatedNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having been built from
    // R.layout.related_news.
    return (RelatedNewsBinding)bind(component, view, R.layout.related_news);
  }
}

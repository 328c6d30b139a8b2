/*
 * Declares the abstract binding for the article_ad_placeholder layout: static inflate and bind
 * factories create instances, and the AdViewModel they display lives in mModel, which the concrete
 * subclass's setModel assigns and binds.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.AdViewModel;

public abstract class ArticleAdPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public static ArticleAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ArticleAdPlaceholderBinding>inflateInternal(inflater, R.layout.article_ad_placeholder, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ArticleAdPlaceholderBinding>inflateInternal(inflater, R.layout.article_ad_placeholder, null, false, component);
    }

    public static ArticleAdPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleAdPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, passing the layout id so the matching
        // binding is produced.
        return (ArticleAdPlaceholderBinding)bind(component, view, R.layout.article_ad_placeholder);
    }

    protected ArticleAdPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable AdViewModel Model);

    @Nullable
    public AdViewModel getModel() {
        return mModel;
    }

    @Bindable
    @Nullable
    protected AdViewModel mModel;
}

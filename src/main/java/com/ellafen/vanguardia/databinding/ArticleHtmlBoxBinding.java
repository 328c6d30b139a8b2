/*
 * Abstract binding for the article_html_box layout: it holds only an HtmlBoxViewModel and exposes
 * no view fields beyond the root. Its static inflate and bind overloads fall back to
 * DataBindingUtil's default component and resolve to inflateInternal or bind with that layout id.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.HtmlBoxViewModel;

@SuppressWarnings("unchecked")
public abstract class ArticleHtmlBoxBinding extends ViewDataBinding {
    /**
     * Bindable model, set through the subclass's setModel and read back by getModel.
     */
    @Bindable
    protected HtmlBoxViewModel mModel;
    /**
     * Takes no views besides the root, so the layout has no named bound views.
     */
    protected ArticleHtmlBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable HtmlBoxViewModel model);
    @Nullable
    public HtmlBoxViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ArticleHtmlBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleHtmlBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ArticleHtmlBoxBinding>inflateInternal(inflater, R.layout.article_html_box, root, attachToRoot, component);
    }
    @NonNull
    public static ArticleHtmlBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleHtmlBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return ViewDataBinding.<ArticleHtmlBoxBinding>inflateInternal(inflater, R.layout.article_html_box, null, false, component);
    }
    public static ArticleHtmlBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleHtmlBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, with the layout id selecting the implementation.
        return (ArticleHtmlBoxBinding)bind(component, view, R.layout.article_html_box);
    }
}

/*
 * Abstract binding for the article_fake_unimplemented layout: it holds a TemporalFakeViewModel and
 * four text views, and supplies static inflate and bind factories. Each factory resolves to
 * inflateInternal or bind with that layout id, using the default component when none is given.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.TemporalFakeViewModel;

@SuppressWarnings("unchecked")
public abstract class ArticleFakeUnimplementedBinding extends ViewDataBinding {
    /**
     * Bindable model, written by the subclass's setModel and read by getModel.
     */
    @Bindable
    protected TemporalFakeViewModel mModel;
    /**
     * Text views passed in by the subclass constructor from its mapped bindings array.
     */
    public final TextView tvEpigraph;
    public final TextView tvFakeTemplateName;
    public final TextView tvSummary;
    public final TextView tvTitle;
    protected ArticleFakeUnimplementedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvEpigraph, TextView tvFakeTemplateName, TextView tvSummary,
        TextView tvTitle) {
        // _localFieldCount is the number of observed local fields the subclass declares.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEpigraph = tvEpigraph;
        this.tvFakeTemplateName = tvFakeTemplateName;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(@Nullable TemporalFakeViewModel model);
    @Nullable
    public TemporalFakeViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ArticleFakeUnimplementedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so a component does not have to be
        // passed in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleFakeUnimplementedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ArticleFakeUnimplementedBinding>inflateInternal(inflater, R.layout.article_fake_unimplemented, root, attachToRoot, component);
    }
    @NonNull
    public static ArticleFakeUnimplementedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleFakeUnimplementedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return ViewDataBinding.<ArticleFakeUnimplementedBinding>inflateInternal(inflater, R.layout.article_fake_unimplemented, null, false, component);
    }
    public static ArticleFakeUnimplementedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleFakeUnimplementedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to a view that is already inflated; the layout id lets the library pick the
        // matching implementation.
        return (ArticleFakeUnimplementedBinding)bind(component, view, R.layout.article_fake_unimplemented);
    }
}

/*
 * Declares the view references and the model slot for the article_board_header layout, plus static
 * ways to create a binding for it. The inflate variants inflate the layout and return its binding,
 * and bind attaches to a view that is already inflated. The subclass supplies setModel and the
 * code that writes model values to the views.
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

import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardHeaderViewModel;

public abstract class ArticleBoardHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sponsor;
    @NonNull
    public final View startGuideline;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected BoardHeaderViewModel mModel;


    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views are
     * stored exactly as passed.
     */
    protected ArticleBoardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView sponsor
        , View startGuideline
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sponsor = sponsor;
        this.startGuideline = startGuideline;
        this.title = title;
    }
    public abstract void setModel(@Nullable BoardHeaderViewModel Model);
    @Nullable
    public BoardHeaderViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ArticleBoardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil; the subclass needs one
        // that provides ImageBinding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleBoardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ArticleBoardHeaderBinding>inflateInternal(inflater, com.ellafen.vanguardia.R.layout.article_board_header, root, attachToRoot, component);
    }
    @NonNull
    public static ArticleBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleBoardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view stays detached until the
        // caller adds it.
        return ViewDataBinding.<ArticleBoardHeaderBinding>inflateInternal(inflater, com.ellafen.vanguardia.R.layout.article_board_header, null, false, component);
    }
    @Nullable
    public static ArticleBoardHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ArticleBoardHeaderBinding bind(@NonNull View view,@Nullable Object component) {
        // The layout id tells the shared bind helper which binding class to build for the view.
        return (ArticleBoardHeaderBinding)bind(component, view, com.ellafen.vanguardia.R.layout.article_board_header);
    }
}

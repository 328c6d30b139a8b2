/*
 * Declares the typed views and the model slot for the article_board_visual layout, plus static
 * factories that either inflate that layout or attach to a view that already exists. The
 * constructor stores each view once; setModel is abstract, so a concrete subclass supplies how the
 * model is bound.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleBoardVisualBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding authorRow;
    @NonNull
    public final android.widget.Space canalSpace;
    @NonNull
    public final android.widget.TextView epigraph;
    @NonNull
    public final android.widget.TextView epigraphCanal;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.ellafen.vanguardia.databinding.ItemScoreboardBinding scoreboard;
    @NonNull
    public final android.widget.TextView summary;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier titleBarrier;
    // variables
    @Bindable
    protected com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVisualViewModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it;
     * each view argument must be the view from the matching layout slot.
     */
    protected ArticleBoardVisualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding authorRow
        , android.widget.Space canalSpace
        , android.widget.TextView epigraph
        , android.widget.TextView epigraphCanal
        , android.widget.ImageView image
        , com.ellafen.vanguardia.databinding.ItemScoreboardBinding scoreboard
        , android.widget.TextView summary
        , android.widget.TextView title
        , androidx.constraintlayout.widget.Barrier titleBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorRow = authorRow;
        this.canalSpace = canalSpace;
        this.epigraph = epigraph;
        this.epigraphCanal = epigraphCanal;
        this.image = image;
        this.scoreboard = scoreboard;
        this.summary = summary;
        this.title = title;
        this.titleBarrier = titleBarrier;
    }
    /**
     * The concrete binding decides which dirty bits to set and how to rebind; getModel returns the
     * last stored value, or null before any model is set.
     */
    public abstract void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVisualViewModel Model);
    @Nullable
    public com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVisualViewModel getModel() {
        return mModel;
    }


    /**
     * Uses DataBindingUtil's process-wide default component; when attachToRoot is false,
     * LayoutInflater uses root only for the layout params.
     */
    @NonNull
    public static com.ellafen.vanguardia.databinding.ArticleBoardVisualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static com.ellafen.vanguardia.databinding.ArticleBoardVisualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.ellafen.vanguardia.databinding.ArticleBoardVisualBinding>inflateInternal(inflater, com.ellafen.vanguardia.R.layout.article_board_visual, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static com.ellafen.vanguardia.databinding.ArticleBoardVisualBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    @Deprecated
    public static com.ellafen.vanguardia.databinding.ArticleBoardVisualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.ellafen.vanguardia.databinding.ArticleBoardVisualBinding>inflateInternal(inflater, com.ellafen.vanguardia.R.layout.article_board_visual, null, false, component);
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static com.ellafen.vanguardia.databinding.ArticleBoardVisualBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent as an Object.
     */
    @Deprecated
    public static com.ellafen.vanguardia.databinding.ArticleBoardVisualBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for the article_board_visual layout id on the view and casts it to
        // this type.
        return (com.ellafen.vanguardia.databinding.ArticleBoardVisualBinding)bind(component, view, com.ellafen.vanguardia.R.layout.article_board_visual);
    }
}

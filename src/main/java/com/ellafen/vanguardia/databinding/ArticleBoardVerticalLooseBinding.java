/*
 * Declares the views and included bindings of the article_board_vertical_loose layout, plus a
 * Bindable BoardVerticalLooseViewModel, and offers static factories that inflate that layout or
 * attach to a view already built from it. Subclasses supply setModel and the actual binding logic.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleBoardVerticalLooseBinding extends ViewDataBinding {
    @NonNull
    public final com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding authorRow;
    @NonNull

    public final android.widget.TextView epigraph;
    @NonNull

    public final android.widget.ImageView image;
    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout info;
    @NonNull
    public final com.ellafen.vanguardia.databinding.EpigraphHeaderBinding rowEpigraph;
    @NonNull

    public final android.widget.TextView summary;
    @NonNull

    public final android.widget.TextView title;
    @Bindable

    protected com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalLooseViewModel mModel;

    /**
     * The views arrive already located by the subclass, and the local field count is the number of
     * child objects the subclass observes.
     */
    protected ArticleBoardVerticalLooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow
        , android.widget.TextView Epigraph
        , android.widget.ImageView Image
        , androidx.constraintlayout.widget.ConstraintLayout Info
        , com.ellafen.vanguardia.databinding.EpigraphHeaderBinding RowEpigraph
        , android.widget.TextView Summary
        , android.widget.TextView Title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorRow = AuthorRow;
        this.epigraph = Epigraph;
        this.image = Image;
        this.info = Info;
        this.rowEpigraph = RowEpigraph;
        this.summary = Summary;
        this.title = Title;
    }

    /**
     * Implementations store the model and schedule a rebind. A null model is permitted.
     */
    public abstract void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalLooseViewModel Model);

    @Nullable
    public com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalLooseViewModel getModel() {
        return mModel;
    }


    @NonNull
    public static ArticleBoardVerticalLooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArticleBoardVerticalLooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Inflates this specific layout into root and returns its binding. attachToRoot has the
        // same meaning as in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<ArticleBoardVerticalLooseBinding>inflateInternal(inflater, com.ellafen.vanguardia.R.layout.article_board_vertical_loose, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleBoardVerticalLooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArticleBoardVerticalLooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // Inflates with no parent and without attaching, so the caller is responsible for adding
        // the root view to a container.
        return androidx.databinding.ViewDataBinding.<ArticleBoardVerticalLooseBinding>inflateInternal(inflater, com.ellafen.vanguardia.R.layout.article_board_vertical_loose, null, false, component);
    }
    public static ArticleBoardVerticalLooseBinding bind(@NonNull View view) {
        // The view must be the root of a view tree inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleBoardVerticalLooseBinding bind(@NonNull View view, @Nullable Object component) {

        // The returned binding is cast to this type for the article_board_vertical_loose layout
        // id.
        return (ArticleBoardVerticalLooseBinding)bind(component, view, com.ellafen.vanguardia.R.layout.article_board_vertical_loose);
    }
}

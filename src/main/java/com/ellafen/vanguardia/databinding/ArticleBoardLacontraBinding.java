/*
 * Declares the typed view fields and the model slot for the article_board_lacontra layout. Static
 * factories inflate that layout or bind an existing view and return the typed binding. setModel is
 * abstract, and getModel returns whatever was last stored in mModel.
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
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardLaContraViewModel;

/**
 * Holds the author row binding and four views, all assigned once at construction and marked
 * non-null.
 */
public abstract class ArticleBoardLacontraBinding extends ViewDataBinding {
    @NonNull
    public final ArticleAuthorRowBinding authorRow;
    @NonNull
    public final TextView epigraph;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleName;
    @Bindable
    protected BoardLaContraViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks; the views are stored as given.
     */
    protected ArticleBoardLacontraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ArticleAuthorRowBinding authorRow, TextView epigraph, ImageView image, TextView title,
            TextView titleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorRow = authorRow;
        this.epigraph = epigraph;
        this.image = image;
        this.title = title;
        this.titleName = titleName;
    }

    public abstract void setModel(@Nullable BoardLaContraViewModel model);

    @Nullable
    public BoardLaContraViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ArticleBoardLacontraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attaching to the parent needs a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArticleBoardLacontraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates article_board_lacontra and returns its binding as this type.
        return ViewDataBinding.<ArticleBoardLacontraBinding>inflateInternal(inflater, R.layout.article_board_lacontra, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleBoardLacontraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArticleBoardLacontraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ArticleBoardLacontraBinding>inflateInternal(inflater, R.layout.article_board_lacontra, null, false, component);
    }

    @NonNull
    public static ArticleBoardLacontraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleBoardLacontraBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from article_board_lacontra; the cast relies on the view
        // coming from that layout.
        return (ArticleBoardLacontraBinding)bind(component, view, R.layout.article_board_lacontra);
    }
}

/*
 * Declares the abstract binding for the article_apertura_canal layout. It exposes the layout's
 * views as public final fields, with authorRow as a nested ArticleAuthorRowBinding, keeps the
 * BoardAperturaCanalViewModel in mModel, and offers static inflate and bind factories. The
 * concrete subclass supplies setModel and the view wiring.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaCanalViewModel;

public abstract class ArticleAperturaCanalBinding extends ViewDataBinding {
    @Bindable
    protected BoardAperturaCanalViewModel mModel;

    /**
     * Receives views already looked up by the concrete subclass and stores each once; the final
     * fields cannot be reassigned afterwards.
     */
    protected ArticleAperturaCanalBinding(Object _bindingComponent, View _root, int _localFieldCount, ArticleAuthorRowBinding authorRow,
        TextView epigraph, ImageView image, ConstraintLayout info, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorRow = authorRow;
        this.epigraph = epigraph;
        this.image = image;
        this.info = info;
        this.title = title;
    }
    public abstract void setModel(@Nullable BoardAperturaCanalViewModel model);

    @Nullable
    public BoardAperturaCanalViewModel getModel() {
        return mModel;
    }

    /**
     * A nested binding rather than a plain view, so the author row's own views are reached through
     * it.
     */
    public final ArticleAuthorRowBinding authorRow;
    public final TextView epigraph;
    public final ImageView image;
    public final ConstraintLayout info;
    public final TextView title;
    @NonNull
    public static ArticleAperturaCanalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleAperturaCanalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ArticleAperturaCanalBinding>inflateInternal(inflater, R.layout.article_apertura_canal, root, attachToRoot, component);
    }

    @NonNull
    public static ArticleAperturaCanalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ArticleAperturaCanalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ArticleAperturaCanalBinding>inflateInternal(inflater, R.layout.article_apertura_canal, null, false, component);
    }

    public static ArticleAperturaCanalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleAperturaCanalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, passing the layout id so the matching
        // binding is found.
        return (ArticleAperturaCanalBinding)bind(component, view, R.layout.article_apertura_canal);
    }
}

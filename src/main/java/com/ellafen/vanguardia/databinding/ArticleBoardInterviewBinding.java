/*
 * Declares the view references for the article_board_interview layout, including a nested
 * ArticleAuthorRowBinding for the author row, plus a BoardInterviewViewModel slot and static
 * factories. The inflate variants create the layout with either the default or a given binding
 * component, and bind attaches to a view that is already inflated. setModel and the code that
 * writes model values to the views are left to the subclass.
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

import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardInterviewViewModel;

public abstract class ArticleBoardInterviewBinding extends ViewDataBinding {
    @NonNull
    public final View articleDivider;
    /**
     * A binding object rather than a view; the author row's views are reached through its own
     * fields.
     */
    @NonNull
    public final ArticleAuthorRowBinding authorRow;
    @NonNull
    public final TextView epigraph;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout info;
    @NonNull
    public final TextView interview;
    @NonNull
    public final ConstraintLayout moreInfo;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass's setModel and returned by getModel; null until a model is set.
     */
    @Bindable
    protected BoardInterviewViewModel mModel;


    /**
     * Every reference is stored as passed; the subclass supplies them from its mapped view array,
     * and _localFieldCount is the number of observed fields.
     */
    protected ArticleBoardInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View articleDivider
        , ArticleAuthorRowBinding authorRow
        , TextView epigraph
        , ImageView image
        , ConstraintLayout info
        , TextView interview
        , ConstraintLayout moreInfo
        , TextView summary
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleDivider = articleDivider;
        this.authorRow = authorRow;
        this.epigraph = epigraph;
        this.image = image;
        this.info = info;
        this.interview = interview;
        this.moreInfo = moreInfo;
        this.summary = summary;
        this.title = title;
    }
    public abstract void setModel(@Nullable BoardInterviewViewModel Model);
    @Nullable
    public BoardInterviewViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ArticleBoardInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which the subclass's bindings may
        // require.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleBoardInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the article_board_interview layout and returns the binding
        // created for it.
        return ViewDataBinding.<ArticleBoardInterviewBinding>inflateInternal(inflater, com.ellafen.vanguardia.R.layout.article_board_interview, root, attachToRoot, component);
    }
    @NonNull
    public static ArticleBoardInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ArticleBoardInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached for the caller
        // to place.
        return ViewDataBinding.<ArticleBoardInterviewBinding>inflateInternal(inflater, com.ellafen.vanguardia.R.layout.article_board_interview, null, false, component);
    }
    @Nullable
    public static ArticleBoardInterviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ArticleBoardInterviewBinding bind(@NonNull View view,@Nullable Object component) {
        // The layout id tells the shared bind helper which binding class to create for an existing
        // view.
        return (ArticleBoardInterviewBinding)bind(component, view, com.ellafen.vanguardia.R.layout.article_board_interview);
    }
}

/*
 * Declares the binding type for the story_horizontal_footer layout: it holds the layout's views as
 * final fields and the story and handlers variables as bindable fields, and leaves setting those
 * variables to implementing classes. The static inflate and bind methods create instances through
 * ViewDataBinding using this layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.StoryFooterView;
import com.inqbarna.commonwidgets.ARatioFrameLayout;

public abstract class StoryHorizontalFooterBinding extends ViewDataBinding {

    public final ARatioFrameLayout imgContainer;
    public final ImageView ivMain;
    /**
     * Protected so the implementing class can assign it directly when setHandlers is called.
     */
    @Bindable
    protected StdHandlers mHandlers;
    @Bindable
    protected StoryFooterView mStory;
    public final TextView tvFooter;
    public final TextView tvHeader;
    public final TextView tvSubtitle;
    public final TextView tvSubtitle2;
    public final TextView tvTitle;
    public final FrameLayout viewScoreboard;
    /**
     * Receives the views already found in the inflated layout and keeps them; _localFieldCount
     * tells ViewDataBinding how many observable fields the implementation tracks.
     */
    protected StoryHorizontalFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ARatioFrameLayout imgContainer, ImageView ivMain, TextView tvFooter, TextView tvHeader,
                                           TextView tvSubtitle, TextView tvSubtitle2, TextView tvTitle, FrameLayout viewScoreboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContainer = imgContainer;
        this.ivMain = ivMain;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTitle = tvTitle;
        this.viewScoreboard = viewScoreboard;
    }
    /**
     * Implementations decide how a new value reaches the views; getHandlers and getStory below
     * only return the stored field.
     */
    public abstract void setHandlers(@Nullable StdHandlers handlers);
    public abstract void setStory(@Nullable StoryFooterView story);
    @Nullable
    public StoryFooterView getStory() {
        return mStory;
    }
    @Nullable
    public StdHandlers getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static StoryHorizontalFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoryHorizontalFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<StoryHorizontalFooterBinding>inflateInternal(inflater, R.layout.story_horizontal_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoryHorizontalFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoryHorizontalFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the layout's root params are not resolved
        // against any parent.
        return ViewDataBinding.<StoryHorizontalFooterBinding>inflateInternal(inflater, R.layout.story_horizontal_footer, null, false, bindingComponent);
    }
    @NonNull
    public static StoryHorizontalFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoryHorizontalFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; story_horizontal_footer is passed as the expected
        // layout id, and the result is cast to this type.
        return (StoryHorizontalFooterBinding)bind(bindingComponent, view, R.layout.story_horizontal_footer);
    }
}

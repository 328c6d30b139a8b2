/*
 * Declares the public face of the binding for the story_horizontal_second_subtitle layout: final
 * references to its eight bound views, three bindable variables with getters, and abstract setters
 * that a concrete subclass implements. Static inflate and bind methods create an instance from a
 * layout inflater or an existing view, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StoryHorizontalView;

public abstract class StoryHorizontalSecondSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomBox;

    @NonNull
    public final FrameLayout imgContainer;

    @NonNull
    public final ImageView ivAds;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final ReducedLineSpacingTextView tvHeader;

    @NonNull
    public final TextView tvSecondSubtitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final ReducedLineSpacingTextView tvTitle;

    /**
     * These three fields are written only by the subclass setters. Each getter returns the last
     * value set, or null before any set.
     */
    @Bindable
    protected StdHandlers mHandlers;

    @Bindable
    protected ShareHandler mShareHandler;

    @Bindable
    protected StoryHorizontalView mStory;

    /**
     * Receives views that the subclass has already found in the inflated tree. The local field
     * count tells the base class how many observable fields to track.
     */
    protected StoryHorizontalSecondSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomBox, FrameLayout imgContainer, ImageView ivAds, ImageView ivMain, ReducedLineSpacingTextView tvHeader, TextView tvSecondSubtitle, TextView tvSubtitle, ReducedLineSpacingTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBox = bottomBox;
        this.imgContainer = imgContainer;
        this.ivAds = ivAds;
        this.ivMain = ivMain;
        this.tvHeader = tvHeader;
        this.tvSecondSubtitle = tvSecondSubtitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setHandlers(@Nullable StdHandlers value);

    @Nullable
    public StdHandlers getHandlers() {
        return mHandlers;
    }

    public abstract void setShareHandler(@Nullable ShareHandler value);

    @Nullable
    public ShareHandler getShareHandler() {
        return mShareHandler;
    }

    public abstract void setStory(@Nullable StoryHorizontalView value);

    @Nullable
    public StoryHorizontalView getStory() {
        return mStory;
    }

    @NonNull
    public static StoryHorizontalSecondSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so custom binding adapters come from whatever
        // DataBindingUtil was given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryHorizontalSecondSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout by resource id. With attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<StoryHorizontalSecondSubtitleBinding>inflateInternal(inflater, R.layout.story_horizontal_second_subtitle, root, attachToRoot, component);
    }

    @NonNull
    public static StoryHorizontalSecondSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryHorizontalSecondSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.<StoryHorizontalSecondSubtitleBinding>inflateInternal(inflater, R.layout.story_horizontal_second_subtitle, null, false, component);
    }

    public static StoryHorizontalSecondSubtitleBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryHorizontalSecondSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoryHorizontalSecondSubtitleBinding)bind(component, view, R.layout.story_horizontal_second_subtitle);
    }
}

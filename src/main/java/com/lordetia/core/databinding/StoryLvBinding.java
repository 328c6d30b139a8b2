/*
 * Declares the binding type for the story_lv layout: an image container, a main image and a title
 * view as public final fields, plus a story and handlers as bindable variables whose setters a
 * subclass implements. All static inflate and bind overloads end in inflateInternal or the
 * component-taking bind with story_lv. They use DataBindingUtil's default component when none is
 * given.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StoryViewBase;
import com.inqbarna.commonwidgets.ARatioFrameLayout;

public abstract class StoryLvBinding extends ViewDataBinding {
    @NonNull
    public final ARatioFrameLayout imageContainer;
    @NonNull
    public final ImageView ivMain;
    @NonNull
    public final ReducedLineSpacingTextView tvTitle;
    @Bindable
    protected StoryViewBase mStory;
    @Bindable
    protected StdHandlers mHandlers;

    /**
     * The subclass passes in the views it found in the layout; they are stored once and never
     * reassigned.
     */
    protected StoryLvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ARatioFrameLayout imageContainer, ImageView ivMain,
            ReducedLineSpacingTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.ivMain = ivMain;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract: the getter below only returns mStory, and storing it, with any rebind, is left to
     * the subclass.
     */
    public abstract void setStory(@Nullable StoryViewBase story);

    @Nullable
    public StoryViewBase getStory() {
        return mStory;
    }

    public abstract void setHandlers(@Nullable StdHandlers handlers);

    @Nullable
    public StdHandlers getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static StoryLvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryLvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates story_lv under root and attaches it only when attachToRoot is true; root may be
        // null.
        return (StoryLvBinding) ViewDataBinding.<StoryLvBinding>inflateInternal(inflater, R.layout.story_lv, root, attachToRoot, component);
    }

    @NonNull
    public static StoryLvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryLvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (StoryLvBinding) ViewDataBinding.<StoryLvBinding>inflateInternal(inflater, R.layout.story_lv, null, false, component);
    }

    @NonNull
    public static StoryLvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryLvBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view laid out from story_lv instead of inflating a new one.
        return (StoryLvBinding)bind(component, view, R.layout.story_lv);
    }
}

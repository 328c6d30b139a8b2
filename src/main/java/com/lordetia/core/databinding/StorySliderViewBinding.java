/*
 * Declares the handle for the story_slider_view layout. It exposes the bottom box, main image,
 * subtitle and title views as public final fields and holds three bindable inputs: the story, the
 * general click handlers and a share handler. The constructor receives the four views already
 * located by a subclass and stores them. Static bind and inflate overloads supply
 * DataBindingUtil's default component when none is given, resolve through ViewDataBinding with the
 * story_slider_view layout and cast the result to this type. The setters are abstract so the
 * subclass controls how each change becomes a rebind, while the getters only return the fields.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StorySliderView;

public abstract class StorySliderViewBinding extends ViewDataBinding {
    /**
     * Public so callers can reach these views without a lookup. They are final, so they stay the
     * same for the life of the binding.
     */
    public final FrameLayout bottomBox;
    public final ImageView ivMain;
    public final TextView tvSubtitle;
    public final ReducedLineSpacingTextView tvTitle;
    @Bindable
    protected StdHandlers mHandlers;
    /**
     * Set through its own abstract setter, independently of mHandlers and mStory.
     */
    @Bindable
    protected ShareHandler mShareHandler;
    @Bindable
    protected StorySliderView mStory;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its slots for observed fields
     * from it.
     */
    protected StorySliderViewBinding(final Object bindingComponent, final View view, final int localFieldCount, final FrameLayout bottomBox, final ImageView ivMain, final TextView tvSubtitle, final ReducedLineSpacingTextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.bottomBox = bottomBox;
        this.ivMain = ivMain;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static StorySliderViewBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StorySliderViewBinding bind(final View view, final Object component) {
        return (StorySliderViewBinding) ViewDataBinding.bind(component, view, R.layout.story_slider_view);
    }

    /**
     * Goes through the two-argument overload with the default component, which inflates without a
     * parent.
     */
    public static StorySliderViewBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static StorySliderViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to viewGroup. With false, viewGroup
        // only supplies the layout parameters.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StorySliderViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object component) {
        return (StorySliderViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.story_slider_view, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static StorySliderViewBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root
        // itself.
        return (StorySliderViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.story_slider_view, null, false, component);
    }

    public StdHandlers getHandlers() {
        return this.mHandlers;
    }

    public ShareHandler getShareHandler() {
        return this.mShareHandler;
    }

    public StorySliderView getStory() {
        return this.mStory;
    }

    public abstract void setHandlers(final StdHandlers p0);

    public abstract void setShareHandler(final ShareHandler p0);

    public abstract void setStory(final StorySliderView p0);
}

/*
 * Declares the handle for the story_md_simple layout, holding the story view model and click
 * handlers that a concrete subclass binds into views. The static bind and inflate overloads
 * without a component fill in DataBindingUtil's default component. All of them end in
 * ViewDataBinding.bind or inflateInternal with the story_md_simple layout, and the result is cast
 * to this type. The setters are abstract so the subclass can mark its own dirty bits when a value
 * changes, while the getters only return the stored fields.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public abstract class StoryMdSimpleBinding extends ViewDataBinding
{
    /**
     * Both fields are protected, so the subclass reads them directly while binding and when a tap
     * arrives.
     */
    @Bindable
    protected StdHandlers mHandlers;
    @Bindable
    protected StoryViewBase mStory;

    protected StoryMdSimpleBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public static StoryMdSimpleBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryMdSimpleBinding bind(final View view, final Object component) {
        return (StoryMdSimpleBinding)ViewDataBinding.bind(component, view, R.layout.story_md_simple);
    }

    public static StoryMdSimpleBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoryMdSimpleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to viewGroup. With false, viewGroup
        // only supplies the layout parameters.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryMdSimpleBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object component) {
        return (StoryMdSimpleBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.story_md_simple, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static StoryMdSimpleBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root to a
        // view hierarchy itself.
        return (StoryMdSimpleBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.story_md_simple, null, false, component);
    }

    public StdHandlers getHandlers() {
        return this.mHandlers;
    }

    public StoryViewBase getStory() {
        return this.mStory;
    }

    public abstract void setHandlers(final StdHandlers p0);

    public abstract void setStory(final StoryViewBase p0);
}

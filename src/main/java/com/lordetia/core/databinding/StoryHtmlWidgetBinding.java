/*
 * Declares the binding type for the story_html_widget layout, with a URL interceptor and an HTML
 * story as bindable variables whose setters the generated implementation supplies. Every inflate
 * and bind overload ends in inflateInternal or the component-taking bind with that layout.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.helper.WBHolder;
import com.lordetia.core.viewmodel.story.StoryHtmlWidget;

public abstract class StoryHtmlWidgetBinding extends ViewDataBinding {
    @Bindable
    protected WBHolder.WidgetUrlInterceptor mInterceptor;
    @Bindable
    protected StoryHtmlWidget mStory;

    /**
     * Only the component, root and local field count reach the base class; this layout exposes no
     * view fields.
     */
    protected StoryHtmlWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInterceptor(@Nullable WBHolder.WidgetUrlInterceptor interceptor);

    @Nullable
    public WBHolder.WidgetUrlInterceptor getInterceptor() {
        return mInterceptor;
    }

    public abstract void setStory(@Nullable StoryHtmlWidget story);

    @Nullable
    public StoryHtmlWidget getStory() {
        return mStory;
    }

    /**
     * Inflates story_html_widget under root and attaches it only when attachToRoot is true; root
     * may be null.
     */
    @NonNull
    public static StoryHtmlWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryHtmlWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StoryHtmlWidgetBinding) ViewDataBinding.<StoryHtmlWidgetBinding>inflateInternal(inflater, R.layout.story_html_widget, root, attachToRoot, component);
    }

    @NonNull
    public static StoryHtmlWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryHtmlWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag leave the inflated view detached.
        return (StoryHtmlWidgetBinding) ViewDataBinding.<StoryHtmlWidgetBinding>inflateInternal(inflater, R.layout.story_html_widget, null, false, component);
    }

    @NonNull
    public static StoryHtmlWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoryHtmlWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already laid out from story_html_widget instead of inflating a new one.
        return (StoryHtmlWidgetBinding)bind(component, view, R.layout.story_html_widget);
    }
}

/*
 * Base binding for the text_story_view layout. It holds a TextStoryView story and provides static
 * factories that inflate that layout or bind an existing view to it. It exposes no view fields,
 * because its only view is the root.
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
import com.lordetia.core.data.layout.TextStoryView;

public abstract class TextStoryViewBinding extends ViewDataBinding {
    /**
     * Set by setStory and read by the implementation during binding.
     */
    @Bindable
    protected TextStoryView mStory;

    protected TextStoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStory(@Nullable TextStoryView Story);

    @Nullable
    public TextStoryView getStory() {
        return mStory;
    }

    @NonNull
    public static TextStoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextStoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added.
        return ViewDataBinding.<TextStoryViewBinding>inflateInternal(inflater, R.layout.text_story_view, root, attachToRoot, component);
    }
    @NonNull
    public static TextStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextStoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<TextStoryViewBinding>inflateInternal(inflater, R.layout.text_story_view, null, false, component);
    }
    @NonNull
    public static TextStoryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextStoryViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from text_story_view.
        return (TextStoryViewBinding)bind(component, view, R.layout.text_story_view);
    }
}

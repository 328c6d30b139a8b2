/*
 * Typed binding for the story_vertical_club layout. It exposes the layout's four views as final
 * fields and holds a bindable StdHandlers and StoryViewBase model. Its setters are abstract, so
 * storing a value and refreshing the views falls to a concrete subclass, while the getters return
 * whatever was last stored. Every static inflate and bind factory resolves to ViewDataBinding with
 * R.layout.story_vertical_club, using DataBindingUtil's default component when none is given.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public abstract class StoryVerticalClubBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final ImageView storyImage;
    @NonNull
    public final ReducedLineSpacingTextView tvImageFooterHeader;
    @NonNull
    public final ReducedLineSpacingTextView tvImageFooterTitle;
    @Bindable
    protected StdHandlers mHandlers;
    @Bindable
    protected StoryViewBase mStory;

    /**
     * Each view field is assigned once here from views already located by the caller.
     * _localFieldCount sizes the base class's observable field slots.
     */
    protected StoryVerticalClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayout2, ImageView storyImage, ReducedLineSpacingTextView tvImageFooterHeader,
        ReducedLineSpacingTextView tvImageFooterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout2 = linearLayout2;
        this.storyImage = storyImage;
        this.tvImageFooterHeader = tvImageFooterHeader;
        this.tvImageFooterTitle = tvImageFooterTitle;
    }

    public abstract void setHandlers(@Nullable StdHandlers handlers);

    @Nullable
    public StdHandlers getHandlers() {
        return mHandlers;
    }

    public abstract void setStory(@Nullable StoryViewBase story);

    @Nullable
    public StoryViewBase getStory() {
        return mStory;
    }

    @NonNull
    public static StoryVerticalClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the app-wide default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryVerticalClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params. A null root is accepted.
        return ViewDataBinding.<StoryVerticalClubBinding>inflateInternal(inflater, R.layout.story_vertical_club, root,
                attachToRoot, component);
    }

    @NonNull
    public static StoryVerticalClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryVerticalClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is inflated detached and without parent layout
        // params.
        return ViewDataBinding.<StoryVerticalClubBinding>inflateInternal(inflater, R.layout.story_vertical_club, null, false, component);
    }

    public static StoryVerticalClubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryVerticalClubBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from story_vertical_club, cast to this
        // type.
        return (StoryVerticalClubBinding)bind(component, view, R.layout.story_vertical_club);
    }
}

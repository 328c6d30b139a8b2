/*
 * Pushes a story's HTML and a URL interceptor into the single WidgetFrameLayout at the layout's
 * root. Setters set bit 0x1 for the story or 0x2 for the interceptor and request a rebind.
 * executeBindings then applies only the parts whose bit, or the full-refresh bit 0x4, is set.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.helper.WBHolder;
import com.lordetia.core.ui.view.WidgetFrameLayout;
import com.lordetia.core.viewmodel.story.StoryHtmlWidget;

public class StoryHtmlWidgetBindingImpl extends StoryHtmlWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so only its root fills the single
        // binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final WidgetFrameLayout mboundView0;

    public StoryHtmlWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoryHtmlWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (WidgetFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks executeBindings tests, so it forces both the
                // HTML and the interceptor to be reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the story or interceptor ids, which match those the setters notify,
        // returns false.
        if (50 == variableId) {
            setStory((StoryHtmlWidget) variable);
        }
        else if (21 == variableId) {
            setInterceptor((WBHolder.WidgetUrlInterceptor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable StoryHtmlWidget Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setInterceptor(@Nullable WBHolder.WidgetUrlInterceptor Interceptor) {
        this.mInterceptor = Interceptor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * No observable fields are watched (local field count 0), so a field change never leads to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setters that run during this pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storyHtml = null;
        StoryHtmlWidget story = mStory;
        WBHolder.WidgetUrlInterceptor interceptor = mInterceptor;

        // Example: after only setInterceptor the flags are 0x2, so 0x5 fails, the HTML stays as it
        // was and only the interceptor is set. A null story with bit 0x1 passes null to setHtml.
        if ((dirtyFlags & 0x5L) != 0) {
                if (story != null) {
                    // read story.Html
                    storyHtml = story.getHtml();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setHtml(storyHtml);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setInterceptor(interceptor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

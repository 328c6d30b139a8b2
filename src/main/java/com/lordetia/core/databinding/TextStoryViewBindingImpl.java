/*
 * Shows a story's text in a single TextView that is also the layout root. setStory sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings copies the text whenever either bit is present. The
 * story object itself is not observed, so a later change to its text needs another setStory or
 * invalidateAll to reach the view.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextStoryViewBindingImpl extends TextStoryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView storyText;
    private long mDirtyFlags = -1L;

    public TextStoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root TextView doubles as the story text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextStoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.storyText = (android.widget.TextView) bindings[0];
        this.storyText.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass write the text even if no story is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the id that setStory reports; other ids return false.
        if (50 == variableId) {
            setStory((com.lordetia.core.data.layout.TextStoryView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStory(@Nullable com.lordetia.core.data.layout.TextStoryView Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so an update during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyText = null;
        com.lordetia.core.data.layout.TextStoryView story = mStory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null story leaves the text null, and the null is still written to the view.
                if (story != null) {
                    // read story.text
                    storyText = story.getText();
                }
        }
        if((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyText, storyText);
        }
    }

}

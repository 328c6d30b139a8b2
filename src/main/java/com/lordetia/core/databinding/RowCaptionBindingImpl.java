/*
 * Binds a StoryViewBaseMD to the row_caption layout, where the footer TextView is the only bound
 * view: it receives the story's caption and is shown only when the story's showCaption flag is
 * true. setStory and invalidateAll set dirty bits and request a rebind, and executeBindings
 * applies both updates in one pass. The story is not observed, so changes inside it appear only
 * after setStory is called again or the binding is invalidated.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowCaptionBindingImpl extends RowCaptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RowCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single bound view at index 0 is passed up as tvFooter, and zero observable slots are
        // requested.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a new story; mask 0x3 in executeBindings covers
                // both.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id also passed to notifyPropertyChanged in setStory; other ids are rejected
        // with false.
        if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.story.StoryViewBaseMD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable com.lordetia.core.viewmodel.story.StoryViewBaseMD Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so bits set during binding trigger another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean storyShowCaption = false;
        java.lang.String storyCaption = null;
        int storyShowCaptionViewVISIBLEViewGONE = 0;
        com.lordetia.core.viewmodel.story.StoryViewBaseMD story = mStory;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null story, caption stays null and showCaption false, so the footer is
                // blanked and GONE; with showCaption false the caption text is still set, only
                // hidden.
                if (story != null) {
                    // read story.showCaption
                    storyShowCaption = story.isShowCaption();
                    // read story.caption
                    storyCaption = story.getCaption();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(storyShowCaption) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read story.showCaption ? View.VISIBLE : View.GONE
                storyShowCaptionViewVISIBLEViewGONE = ((storyShowCaption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooter, storyCaption);
            this.tvFooter.setVisibility(storyShowCaptionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

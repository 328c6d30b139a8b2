/*
 * Implements the image header row binding around a single story model with two dirty bits: 0x1 for
 * a new story and 0x2 for a full rebind. executeBindings reads the story's margin setting, image
 * URL and click target. It then sets the root click listener, the inner ConstraintLayout margin
 * and the sponsor image through project adapters. Clicks go through a reused OnClickListenerImpl
 * that holds the current story and calls its onClickImage.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.conf.BindingComponent;

public class RowImageHeaderBindingImpl extends RowImageHeaderBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mStoryClickListener;

    public RowImageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: 0 is the FrameLayout root, 1 the ConstraintLayout and 2
        // the sponsor ImageView handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sponsorUp.setTag(null);
        setRootTag(root);
        // Begins with the full-rebind flag, so the first pass applies margin, image and listener
        // even without a story.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full rebind redoes every view update.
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
        // Only id 50 is accepted; any other id returns false.
        if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.SectionImageHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.lordetia.core.viewmodel.SectionImageHeaderView Story) {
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
        // Flags are copied and cleared under the lock, so a setStory that races this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean storyIsCellWithoutMargin = false;
        com.lordetia.core.viewmodel.SectionImageHeaderView story = mStory;
        java.lang.String storyImageUrl = null;
        OnClickListenerImpl storyClickListenerInStory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null story, the margin flag stays false, the URL null and the listener
                // null. All three are still applied, so the root loses its click listener.
                if (story != null) {
                    // read story.cellWithoutMargin
                    storyIsCellWithoutMargin = story.isCellWithoutMargin();


                    // read story.imageUrl
                    storyImageUrl = story.getImageUrl();
                }


                // The listener is created on the first non-null story and reused after that;
                // setValue only swaps its target, so one object serves every story this row shows.
                if (story != null) {
                    // read story::onClickImage
                    storyClickListenerInStory = (((mStoryClickListener == null) ? (mStoryClickListener = new OnClickListenerImpl()) : mStoryClickListener).setValue(story));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Root listener, margin and sponsor image are updated together whenever the story
            // changed or a full rebind was requested.
            this.mboundView0.setOnClickListener(storyClickListenerInStory);
            com.lordetia.core.binding.Adapters.setWholeMargin(this.mboundView1, storyIsCellWithoutMargin);
            // The sponsor image is loaded through Adapters with the binding component cast to
            // BindingComponent.
            com.lordetia.core.binding.Adapters.setImageSponsor((BindingComponent) mBindingComponent, this.sponsorUp, storyImageUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lordetia.core.viewmodel.SectionImageHeaderView value;
        /**
         * Returns null for a null value so the caller installs no listener; otherwise returns
         * itself for chaining.
         */
        public OnClickListenerImpl setValue(com.lordetia.core.viewmodel.SectionImageHeaderView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the story; executeBindings installs this listener only
            // after setting a non-null value.
            this.value.onClickImage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): null
    flag mapping end*/
}

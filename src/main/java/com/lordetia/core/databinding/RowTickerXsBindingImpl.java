/*
 * Drives a compact ticker row built on a RelativeLayout. It mirrors the story's title and header
 * into two TextViews and hides the header view when the story reports it empty. Setters record
 * which variable changed as a bit in mDirtyFlags and request a rebind. executeBindings consumes
 * those bits and writes only the views they affect. Root clicks go through a single callback
 * object into _internalCallbackOnClick, which forwards the current story to the current handlers.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowTickerXsBindingImpl extends RowTickerXsBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor an id-only view table exist for this layout; mapBindings works
     * from the root alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowTickerXsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the RelativeLayout root, slot 1 is ultimaHora and slot 2 is the title view. The
     * count of 3 in the public constructor sizes this array, and 0 observable fields are passed to
     * super.
     */
    private RowTickerXsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared on every bound view after capture.
        this.ultimaHora.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Calling invalidateAll here schedules the initial pass that sets texts, visibility and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x8 (rather than ORing) is enough. 0x8 satisfies the
                // listener test and the 0x9 text test alike, so the whole row is rebound.
                mDirtyFlags = 0x8L;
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
        if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.story.TickerView) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.StdHandlers) variable);
        }
        else if (45 == variableId) {
            setShareHandler((com.lordetia.core.model.handlers.ShareHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting story marks bit 0x1. For example, after setStory alone dirtyFlags is 0x1: 0x1 & 0x9
     * is nonzero, so the texts and visibility update, while 0x1 & 0x8 is zero, so the listener is
     * not reset.
     */
    public void setStory(@Nullable com.lordetia.core.viewmodel.story.TickerView Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * The 0x2 bit triggers a pass, but no view depends on it. Clicks pick up the new handlers by
     * reading mHandlers at click time.
     */
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setShareHandler(@Nullable com.lordetia.core.model.handlers.ShareHandler ShareHandler) {
        this.mShareHandler = ShareHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it in the same lock keeps bits set by concurrent setters
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyTitle = null;
        java.lang.String storyHeader = null;
        boolean storyIsHeaderEmpty = false;
        com.lordetia.core.viewmodel.story.TickerView story = mStory;
        int ultimaHoraVisibility = 0;
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null story leaves storyIsHeaderEmpty false. The visibility then becomes
                // View.VISIBLE, and both texts are set to null.
                if (story != null) {
                    // read story.header
                    storyHeader = story.getHeader();
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.isHeaderEmpty()
                    storyIsHeaderEmpty = story.isHeaderEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(storyIsHeaderEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read story.isHeaderEmpty() ? View.GONE : View.VISIBLE
                ultimaHoraVisibility = ((storyIsHeaderEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, storyTitle);
            TextViewBindingAdapter.setText(this.ultimaHora, storyHeader);
            this.ultimaHora.setVisibility(ultimaHoraVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        com.lordetia.core.viewmodel.story.TickerView story = mStory;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        // A click with no handlers set is dropped. With handlers present, onCellClicked may still
        // receive a null story.
        if (handlersJavaLangObjectNull) {




            handlers.onCellClicked(story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): handlers
        flag 2 (0x4L): shareHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): story.isHeaderEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): story.isHeaderEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}

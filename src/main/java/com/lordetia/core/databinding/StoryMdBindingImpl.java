/*
 * Binds a story to the story_md layout: the footer image loads the story's image URL, the title
 * view gets text, color and font, and taps on the root layout go to the handlers. setStory and
 * setHandlers store the value, set a dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the bits, reads the story once, and applies the values only
 * when the story changed or a full refresh is pending. The title view is hidden whenever the title
 * is null, including when no story is set.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.conf.BindingComponent;

public class StoryMdBindingImpl extends StoryMdBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings fills a three-slot array from root: slot 0 is the root ConstraintLayout, slot 1
     * the footer image and slot 2 the title, matching the casts in the private constructor.
     */
    public StoryMdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoryMdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[2]
            );
        this.imgImagerFooter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImageFooterTitle.setTag(null);
        // Stores this binding on the root view, so a later bind lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback34 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // The field initializer already set all bits; this call replaces them with 0x4, so the
        // first pass applies the story values and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone passes every mask in
                // executeBindings.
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

    /**
     * Id 50 sets the story and 19 the handlers; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.story.StoryViewBase) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.StdHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable com.lordetia.core.viewmodel.story.StoryViewBase Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyImageUrl = null;
        java.lang.String storyTitle = null;
        int storyTitleColor = 0;
        java.lang.String storyTitleFontPath = null;
        boolean storyTitleJavaLangObjectNull = false;
        int storyTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.lordetia.core.viewmodel.story.StoryViewBase story = mStory;

        // 0x5 means the story changed or a full refresh is pending. For example, after setHandlers
        // alone the flags are 0x2, this test fails and every view keeps its value. The image call
        // below casts mBindingComponent to BindingComponent, so this binding must be built with
        // that type or with null.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null story keeps the URL, title and font path null and the color 0, so the
                // title view ends up GONE and setImage gets a null URL.
                if (story != null) {
                    // read story.imageUrl
                    storyImageUrl = story.getImageUrl();
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.titleColor
                    storyTitleColor = story.getTitleColor();
                    // read story.titleFontPath
                    storyTitleFontPath = story.getTitleFontPath();
                }


                // read story.title == null
                storyTitleJavaLangObjectNull = (storyTitle) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(storyTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read story.title == null ? View.GONE : View.VISIBLE
                storyTitleJavaLangObjectNullViewGONEViewVISIBLE = ((storyTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.lordetia.core.binding.Adapters.setImage((BindingComponent) this.mBindingComponent, this.imgImagerFooter, storyImageUrl, false, true);
            // Text, color, visibility and font of the title all come from the same snapshot of the
            // story.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageFooterTitle, storyTitle);
            this.tvImageFooterTitle.setTextColor(storyTitleColor);
            this.tvImageFooterTitle.setVisibility(storyTitleJavaLangObjectNullViewGONEViewVISIBLE);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvImageFooterTitle, storyTitleFontPath);
        }
        // Only invalidateAll sets 0x4, so the root listener is attached on full refreshes and
        // stays in place across story changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback34);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        // story
        com.lordetia.core.viewmodel.story.StoryViewBase story = mStory;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // With no handlers set, the tap does nothing; otherwise onCellClicked gets the story held
        // at tap time, even when that story is null.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            handlers.onCellClicked(story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
        flag 3 (0x8L): story.title == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): story.title == null ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}

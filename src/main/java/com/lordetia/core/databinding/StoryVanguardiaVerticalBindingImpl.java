/*
 * Fills the story_vanguardia_vertical views from a story and wires a click on the whole item to
 * the handlers. Setting the story or the handlers stores the value, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits under the lock, and
 * pushes story values into the views only when the story bit or the full-refresh bit is set. The
 * click listener goes through _internalCallbackOnClick, which reads the handlers and story current
 * at click time rather than values bound earlier.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordetia.core.R;

public class StoryVanguardiaVerticalBindingImpl extends StoryVanguardiaVerticalBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_header and tv_title are located by resource id and placed at slots 5 and 6 of the
        // bindings array; slots 0 to 4 come from the views found by mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public StoryVanguardiaVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into a seven-slot array, indices 0 to 6, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoryVanguardiaVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.inqbarna.commonwidgets.ARatioFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on every mapped view in slots 0 to 4; tvHeader and tvTitle, found by
        // id, are left alone.
        this.imgContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every branch, including the one that installs
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone makes executeBindings take both the story
                // branch (mask 0x5) and the listener branch.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones setStory and setHandlers pass to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.story.StoryVanguardiaVerticalView) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.StdHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.lordetia.core.viewmodel.story.StoryVanguardiaVerticalView Story) {
        this.mStory = Story;
        synchronized(this) {
            // Bit 0x1 marks the story; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 marks the handlers; no branch in executeBindings tests it, since handlers
            // are read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyTitleExtra = null;
        float storyImgAspectRatio = 0f;
        com.lordetia.core.viewmodel.story.StoryVanguardiaVerticalView story = mStory;
        java.lang.String storyImageUrl = null;
        int colorBackground = 0;
        boolean textHeaderTitleExtra = false;
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        int titleExtraVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null story the title extra and image url stay null and the aspect ratio
                // stays 0.
                if (story != null) {
                    // read story.titleExtra
                    storyTitleExtra = story.getTitleExtra();
                    // read story.imageUrl
                    storyImageUrl = story.getImageUrl();
                    // read story.imgAspectRatio
                    storyImgAspectRatio = story.getImgAspectRatio();
                }


                // read textHeaderTitleExtra
                textHeaderTitleExtra = storyTitleExtra == null;
            // These extra bits only record which branch was taken in this pass; the view updates
            // below check mask 0x5 alone.
            if((dirtyFlags & 0x5L) != 0) {
                if(textHeaderTitleExtra) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read titleExtraVisibility
                titleExtraVisibility = (textHeaderTitleExtra) ? (8) : (0);
                // read @color/vanguardia_item_background_hard : @color/vanguardia_item_background
                colorBackground = getColorFromResource(mboundView1, textHeaderTitleExtra ? R.color.vanguardia_item_background_hard : R.color.vanguardia_item_background);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.imgContainer.setTargetAspectRatio(storyImgAspectRatio);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackground));
            com.lordetia.core.binding.Adapters.setImage((com.lordetia.core.conf.BindingComponent) mBindingComponent, this.mboundView3, storyImageUrl, false, false);
            this.tvTitle2.setVisibility(titleExtraVisibility);
        }
        // The listener object never changes, so it is installed only on a full refresh, not on
        // each story change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        com.lordetia.core.viewmodel.story.StoryVanguardiaVerticalView story = mStory;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // A null handlers makes the click a no-op; story may still be null and is passed as is.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onCellClicked(story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

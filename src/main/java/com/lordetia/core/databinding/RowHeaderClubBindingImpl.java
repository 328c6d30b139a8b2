/*
 * Implements the header row binding with a bit set of dirty flags. Each setter stores its value,
 * marks one bit and asks for a rebind. executeBindings later reads and clears the bits under the
 * object lock and pushes only the affected values into the views. The root LinearLayout's click
 * listener routes through _internalCallbackOnClick to the handlers and passes the current story.
 * The header text and custom tags come from the story; handlers are read only at click time, so
 * setting them changes no view.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowHeaderClubBindingImpl extends RowHeaderClubBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and collects two tagged views into an array: index 0 is the
     * LinearLayout root and index 1 is the header TextView.
     */
    public RowHeaderClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowHeaderClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find the views during mapping, so they are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty at the start makes the first executeBindings install the click
        // listener and apply the story, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-rebind bit and falls inside both masks
                // 0x6 and 0x4, so it alone refreshes text, tags and listener. The dropped 0x1 and
                // 0x2 bits add nothing it does not already cover.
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
        // Id 19 routes to setHandlers and id 50 to setStory; any other id returns false so the
        // caller knows the value was not taken.
        if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.StdHandlers) variable);
        }
        else if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.SectionHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setStory(@Nullable com.lordetia.core.viewmodel.SectionHeaderView Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        java.lang.String storyHeader = null;
        com.lordetia.core.viewmodel.SectionHeaderView story = mStory;

        // 0x6 matches a story change (0x2) or a full rebind (0x4). A null story leaves storyHeader
        // null, and that null is still pushed to the TextView.
        if ((dirtyFlags & 0x6L) != 0) {

                if (story != null) {
                    // read story.header
                    storyHeader = story.getHeader();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is a fixed object, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeader, storyHeader);
            // Adapters.setCustomTags receives the story itself, null included.
            com.lordetia.core.binding.Adapters.setCustomTags(this.tvHeader, story);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        boolean handlersJavaLangObjectNull = false;
        // handlers != null
        boolean handlersJavaLangObjectNotNull = false;
        // story
        com.lordetia.core.viewmodel.SectionHeaderView story = mStory;



        // A null handlers makes the click do nothing; story is forwarded as read, even when it is
        // null.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlersJavaLangObjectNotNull = true;
        }
        if (handlersJavaLangObjectNotNull) {
            handlers.onHeaderClicked(story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): story
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Shows a story's title in the single text view that makes up the story_lv_simple layout, and
 * sends taps on that view to the handlers. setStory and setHandlers store a value, set a dirty bit
 * under the object lock and request a rebind. executeBindings takes and clears the bits, then
 * applies the title, color, font, height, padding and visibility from the story, and attaches the
 * click callback only on a full refresh. The click callback reads the current handlers and story
 * at tap time.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lordetia.core.R;
import com.lordetia.core.binding.Adapters;
import com.lordetia.core.generated.callback.OnClickListener;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public class StoryLvSimpleBindingImpl extends StoryLvSimpleBinding implements OnClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ReducedLineSpacingTextView mboundView0;
    private final View.OnClickListener mCallback33;
    /**
     * Pending-work bits: 0x1 story changed, 0x2 handlers changed, 0x4 full refresh. The setters
     * and invalidateAll set them, and executeBindings consumes them.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoryLvSimpleBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, StoryLvSimpleBindingImpl.sIncludes, StoryLvSimpleBindingImpl.sViewsWithIds));
    }

    private StoryLvSimpleBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super((Object)dataBindingComponent, view, 0);
        // Starts with every bit set; invalidateAll at the end of this constructor replaces that
        // with 0x4 before any binding pass.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ReducedLineSpacingTextView) array[0]).setTag((Object)null);
        this.setRootTag(view);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this class creates only this one callback.
        this.mCallback33 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Reads both fields when the tap happens, so later setter calls take effect without a rebind.
     * Null handlers make the tap a no-op, while a null story is still passed to onCellClicked.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final StdHandlers mHandlers = super.mHandlers;
        final StoryViewBase mStory = super.mStory;
        final boolean hasHandlers = mHandlers != null;
        if (hasHandlers) {
            mHandlers.onCellClicked(mStory);
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StoryViewBase mStory = super.mStory;
        final StdHandlers mHandlers = super.mHandlers;
        // Nonzero when the story changed or a full refresh is pending. For example, setHandlers
        // alone leaves 0x2, and 0x2 & 5 is 0, so no story field is reread.
        final long storyDirty = 5L & mDirtyFlags;
        String titleFontPath = null;
        String title = null;
        int titleColor = 0;
        float padding = 0.0f;
        int verticalDimension = 0;
        int deviceMode = 0;
        int visibility = 0;
        if (storyDirty != 0L) {
            // With a null story the defaults stay: title and font path null, color 0, height 0 and
            // device mode 0.
            if (mStory != null) {
                title = mStory.getTitle();
                titleColor = mStory.getTitleColor();
                verticalDimension = mStory.getVerticalDimension();
                titleFontPath = mStory.getTitleFontPath();
                deviceMode = mStory.getDeviceMode();
            }
            final boolean storyMissing = mStory == null;
            final boolean defaultDeviceMode = deviceMode == 0;
            if (storyDirty != 0L) {
                if (storyMissing) {
                    mDirtyFlags |= 0x40L;
                }
                else {
                    mDirtyFlags |= 0x20L;
                }
            }
            // A null story hides the view (8 is View.GONE); otherwise visibility stays 0, which is
            // View.VISIBLE.
            if (storyMissing) {
                visibility = 8;
            }
            if ((mDirtyFlags & 0x5L) != 0x0L) {
                if (defaultDeviceMode) {
                    mDirtyFlags |= 0x10L;
                }
                else {
                    mDirtyFlags |= 0x8L;
                }
            }
            // wider padding in the default device mode, narrow otherwise
            padding = this.mboundView0.getResources().getDimension(defaultDeviceMode ? R.dimen.base_lv_content_padding_md : R.dimen.base_lv_content_padding_xs);
        }
        // Uses the same mask as storyDirty, so these setters run exactly when the values above
        // were computed. Padding goes to the left, right and bottom only, not the top.
        if ((0x5L & mDirtyFlags) != 0x0L) {
            Adapters.setTextViewFont(this.mboundView0, titleFontPath);
            Adapters.bindLayoutHeight(this.mboundView0, verticalDimension);
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, padding);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, padding);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, padding);
            TextViewBindingAdapter.setText(this.mboundView0, title);
            this.mboundView0.setTextColor(titleColor);
            this.mboundView0.setVisibility(visibility);
        }
        // Only invalidateAll sets bit 0x4, so the listener is attached on full refreshes, not on
        // each story change.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            mboundView0.setOnClickListener(this.mCallback33);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        if (50 == variableId) {
            this.setStory((StoryViewBase)variable);
        }
        else if (19 == variableId) {
            this.setHandlers((StdHandlers)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setHandlers(final StdHandlers mHandlers) {
        super.mHandlers = mHandlers;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setStory(final StoryViewBase mStory) {
        super.mStory = mStory;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }
}

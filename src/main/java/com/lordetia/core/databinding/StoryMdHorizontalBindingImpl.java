/*
 * Binds a story view model to a horizontal cell made of an image, a title text view and a
 * clickable constraint-layout root, and forwards taps to the handlers object. setStory and
 * setHandlers record which input changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The story's image URL, title, title color and font are read together, while the handlers
 * are read only when a tap arrives, so changing the handlers alone leaves the views untouched.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordetia.core.R;
import com.lordetia.core.binding.Adapters;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.generated.callback.OnClickListener;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public class StoryMdHorizontalBindingImpl extends StoryMdHorizontalBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the guideline's view id to slot 3 of the array that mapBindings fills. The guideline
     * has no bound value, but it is still handed to the parent constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the story changed, bit 2 the handlers changed, and bit 4 a full refresh from
     * invalidateAll. It starts as all ones until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback37;

    static {
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public StoryMdHorizontalBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, StoryMdHorizontalBindingImpl.sIncludes, StoryMdHorizontalBindingImpl.sViewsWithIds));
    }

    private StoryMdHorizontalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] array) {
        // Slots 0 to 2 come from tagged views in the layout and slot 3 from sViewsWithIds. Each
        // cast assumes the layout puts that view type at that position.
        super(dataBindingComponent, view, 0, (Guideline) array[3], (ImageView) array[1], (ConstraintLayout) array[0], (ReducedLineSpacingTextView) array[2]);
        this.imgImagerFooter.setTag((Object) null);
        this.parent.setTag((Object) null);
        this.tvImageFooterTitle.setTag((Object) null);
        this.setRootTag(view);
        // Source id 1 tags this single listener. It is created once and reused for every story
        // bound later.
        this.mCallback37 = new OnClickListener(this, 1);
        // Leaves only bit 4 set. The first executeBindings therefore both fills in the story
        // values (mask 5 includes 4) and attaches the click listener (mask 4).
        this.invalidateAll();
    }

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
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // during this pass marks bits for the next pass instead of losing them.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StoryViewBase mStory = super.mStory;
        final StdHandlers mHandlers = super.mHandlers;
        // Mask 5 selects bit 1 (story set) and bit 4 (full refresh). For example, after setStory
        // alone the flags are 1 and 5 & 1 = 1, so the story block runs. After setHandlers alone
        // the flags are 2, 5 & 2 = 0, and nothing is rebound.
        final long storyDirty = 5L & mDirtyFlags;
        String imageUrl = null;
        String title = null;
        int titleColor = 0;
        String titleFontPath = null;
        int visibility = 0;
        if (storyDirty != 0L) {
            // With a null story every value keeps its default: a null URL, a null title, color 0
            // and a null font path.
            if (mStory != null) {
                imageUrl = mStory.getImageUrl();
                title = mStory.getTitle();
                titleColor = mStory.getTitleColor();
                titleFontPath = mStory.getTitleFontPath();
            }
            final boolean titleMissing = title == null;
            if (storyDirty != 0L) {
                if (titleMissing) {
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }
            // A missing title hides the text view with View.GONE (8) rather than leaving an empty
            // line; otherwise it is View.VISIBLE (0). A null story always lands in the hidden
            // case, because its title stays null.
            if (titleMissing) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        }
        if ((5L & mDirtyFlags) != 0x0L) {
            Adapters.setImage((BindingComponent)super.mBindingComponent, this.imgImagerFooter, imageUrl, false, true);
            TextViewBindingAdapter.setText(this.tvImageFooterTitle, title);
            // A null story gives color 0, which as an ARGB int is fully transparent.
            this.tvImageFooterTitle.setTextColor(titleColor);
            this.tvImageFooterTitle.setVisibility(visibility);
            Adapters.setTextViewFont(this.tvImageFooterTitle, titleFontPath);
        }
        // Only a full refresh attaches the listener, because the same callback object serves every
        // later story.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.parent.setOnClickListener(this.mCallback37);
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
        this.mHandlers = mHandlers;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable uses for handlers, so observers of this
        // binding see the change. The requestRebind that follows finds only bit 2, which
        // executeBindings ignores.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setStory(final StoryViewBase mStory) {
        this.mStory = mStory;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }
}

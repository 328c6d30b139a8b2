/*
 * Binds a horizontal story to a linear layout that holds a title text view and an included
 * scoreboard_view binding, and keeps the scoreboard current by observing it. setStory marks bit 4,
 * a change reported by the observed ScoreboardVM marks bit 1, and invalidateAll marks bit 8.
 * executeBindings passes the scoreboard model to the child binding on any of these bits, but
 * refreshes the title, font and margin only on bit 4 or 8. Invalidation, pending checks, lifecycle
 * owner and execution are all forwarded to the included binding.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lordetia.core.R;
import com.lordetia.core.binding.Adapters;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.ScoreboardVM;
import com.lordetia.core.viewmodel.story.StoryHorizontalView;

public class StoryScoreboardBindingImpl extends StoryScoreboardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ScoreboardViewBinding mboundView0;
    private final LinearLayout mboundView01;
    private final ReducedLineSpacingTextView mboundView1;

    static {
        // There are three slots in total. The root at slot 0 holds one include, scoreboard_view,
        // whose binding lands at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"scoreboard_view"}, new int[]{2}, new int[]{R.layout.scoreboard_view});
        sViewsWithIds = null;
    }

    public StoryScoreboardBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, StoryScoreboardBindingImpl.sIncludes, StoryScoreboardBindingImpl.sViewsWithIds));
    }

    private StoryScoreboardBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // One local field slot, which is used to observe the story's ScoreboardVM.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ScoreboardViewBinding) array[2];
        super.setContainedBinding(this.mboundView0);
        (this.mboundView01 = (LinearLayout) array[0]).setTag((Object) null);
        (this.mboundView1 = (ReducedLineSpacingTextView) array[1]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeStoryScoreboard(final ScoreboardVM storyScoreboard, final int fieldId) {
        // Only field id 0 marks the scoreboard dirty. A change reported under any other id returns
        // false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        boolean cellWithoutMargin = false;
        ScoreboardVM scoreboard = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StoryHorizontalView mStory = super.mStory;
        // 0xD covers bits 1, 4 and 8. After a scoreboard-only change the flags are 1, and 0xC & 1
        // = 0, so the title, font and margin are not read. The later 0xC block is skipped too, so
        // those views keep their previous values instead of being cleared to null.
        final long scoreboardDirty = 0xDL & mDirtyFlags;
        String title = null;
        String titleFontPath = null;
        if (scoreboardDirty != 0L) {
            if ((mDirtyFlags & 0xCL) != 0x0L && mStory != null) {
                titleFontPath = mStory.getTitleFontPath();
                cellWithoutMargin = mStory.isCellWithoutMargin();
                title = mStory.getTitle();
            }
            // The scoreboard is read whenever any of those bits is set, so a new story also
            // changes which scoreboard is observed.
            if (mStory != null) {
                scoreboard = mStory.getScoreboard();
            } else {
                scoreboard = null;
            }
            // Points observation slot 0 at the current scoreboard. With a null story the
            // scoreboard is null, and slot 0 has nothing to observe.
            this.updateRegistration(0, scoreboard);
        }
        if ((0xDL & mDirtyFlags) != 0x0L) {
            this.mboundView0.setModel(scoreboard);
        }
        if ((0xCL & mDirtyFlags) != 0x0L) {
            Adapters.setWholeMargin(this.mboundView01, cellWithoutMargin);
            TextViewBindingAdapter.setText(this.mboundView1, title);
            Adapters.setTextViewFont(this.mboundView1, titleFontPath);
        }
        // Runs the included binding's pending work within this call, after its model has been set.
        executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has something to apply.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidates the included binding too, so its views are fully refreshed along with this
        // layout.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only one, namely the scoreboard registered in executeBindings.
        return localFieldId == 0 && this.onChangeStoryScoreboard((ScoreboardVM) object, fieldId);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Handles id 19 (handlers) and id 50 (story) and returns false for any other id.
        if (19 == variableId) {
            this.setHandlers((StdHandlers) variable);
        } else {
            if (50 != variableId) {
                return false;
            }
            this.setStory((StoryHorizontalView) variable);
        }
        return true;
    }

    @Override
    public void setHandlers(final StdHandlers mHandlers) {
        // The handlers are only stored. No dirty bit, notification or rebind follows, since none
        // of the bound views read them.
        super.mHandlers = mHandlers;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle as this one.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setStory(final StoryHorizontalView mStory) {
        super.mStory = mStory;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }
}

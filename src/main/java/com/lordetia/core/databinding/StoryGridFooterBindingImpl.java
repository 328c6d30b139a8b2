/*
 * Binds a StoryFooterView model and StdHandlers onto a footer layout: a LinearLayout root, several
 * text views, an aspect-ratio image container and two included child bindings for a scoreboard row
 * and share icons. Setters store their variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads every story getter once, pushes the
 * values into the views and then runs the child bindings. Clicks on the root are forwarded to the
 * handlers that are current at click time. mDirtyFlags is the shared state and is always read or
 * written while synchronized on this.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lordetia.core.R;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.generated.callback.OnClickListener;

public class StoryGridFooterBindingImpl extends StoryGridFooterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in the bindings array; the root at index 0 includes row_scoreboard into
        // slot 10, and the FrameLayout at index 5 includes row_share_icons into slot 11, matching
        // the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"row_scoreboard"},
            new int[] {10},
            new int[] {R.layout.row_scoreboard});
        sIncludes.setIncludes(5, 
            new String[] {"row_share_icons"},
            new int[] {11},
            new int[] {R.layout.row_share_icons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Child binding for the included share-icons row; setContainedBinding registers it so
     * lifecycle, invalidation and pending-binding checks reach it.
     */
    @NonNull
    private final RowShareIconsBinding mboundView51;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback17;

    /**
     * Maps the root's tagged views and includes into a 12-slot array, then delegates to the
     * private constructor.
     */
    public StoryGridFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoryGridFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 observes viewScoreboard, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (com.inqbarna.commonwidgets.ARatioFrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.lordetia.core.databinding.RowScoreboardBinding) bindings[10]
            );
        // The tags used to locate views during mapping are cleared so they don't stay on the
        // views.
        this.imgContainer.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.lordetia.core.databinding.RowShareIconsBinding) bindings[11];
        setContainedBinding(this.mboundView51);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFooter.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSubtitle2.setTag(null);
        this.tvTitle.setTag(null);
        setContainedBinding(this.viewScoreboard);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass binds
        // every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending story or handler bits are dropped;
                // 0x8 alone satisfies both masks tested in executeBindings (0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        viewScoreboard.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each included child; any single pending binding
            // makes the whole footer pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewScoreboard.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 is the story and id 19 the handlers, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false, so the caller knows it wasn't
        // accepted.
        if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.story.StoryFooterView) variable);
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
    public void setStory(@Nullable com.lordetia.core.viewmodel.story.StoryFooterView Story) {
        this.mStory = Story;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so a new story refreshes every story-derived view
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x4 lies outside the masks tested in executeBindings, so no view is redrawn; the
            // click callback reads mHandlers when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both child bindings so they observe on the same lifecycle.
        viewScoreboard.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the scoreboard child, is observed; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewScoreboard((com.lordetia.core.databinding.RowScoreboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewScoreboard(com.lordetia.core.databinding.RowScoreboardBinding ViewScoreboard, int fieldId) {
        // Only field id 0 of the child counts. It sets bit 0x1 and returns true, which tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while this pass runs marks its bit
        // again for the next pass and isn't lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when story is null: null strings clear the texts, colour 0 gives a
        // transparent background, and zero sizes, gravities and ratio are pushed unchanged.
        java.lang.String storyFooter = null;
        float storyImgAspectRatio = 0f;
        com.lordetia.core.viewmodel.story.StoryFooterView story = mStory;
        int storyIconResource = 0;
        int storyTitleColor = 0;
        com.lordetia.core.viewmodel.ShareIconsView storyShareIconsView = null;
        java.lang.String storyTitle = null;
        int storyTitleGravity = 0;
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        int storyHeaderColor = 0;
        java.lang.String storyHeader = null;
        int storySubtitleColor = 0;
        int storyHeaderSize = 0;
        int storyTitleSize = 0;
        java.lang.String storySubtitle2 = null;
        int storySubtitleGravity = 0;
        java.lang.String storyImageUrl = null;
        java.lang.String storySubtitle = null;
        com.lordetia.core.viewmodel.ScoreboardView storyScoreboardView = null;
        int storyBgColor = 0;
        int storySubtitleSize = 0;
        int viewVISIBLEViewGONE = 0;

        // 0xa is 0x2 (story) or 0x8 (full invalidate). Example: after setStory alone the flags are
        // 0x2, and 0x2 & 0xa = 0x2, so this block runs.
        if ((dirtyFlags & 0xaL) != 0) {



                if (story != null) {
                    // read story.footer
                    storyFooter = story.getFooter();
                    // read story.imgAspectRatio
                    storyImgAspectRatio = story.getImgAspectRatio();
                    // read story.icon_resource
                    storyIconResource = story.getIconResource();
                    // read story.titleColor
                    storyTitleColor = story.getTitleColor();
                    // read story.shareIconsView
                    storyShareIconsView = story.getShareIconsView();
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.titleGravity
                    storyTitleGravity = story.getTitleGravity();
                    // read story.headerColor
                    storyHeaderColor = story.getHeaderColor();
                    // read story.header
                    storyHeader = story.getHeader();
                    // read story.subtitleColor
                    storySubtitleColor = story.getSubtitleColor();
                    // read story.subtitleGravity
                    storySubtitleGravity = story.getSubtitleGravity();
                    // read story.headerSize
                    storyHeaderSize = story.getHeaderSize();
                    // read story.titleSize
                    storyTitleSize = story.getTitleSize();
                    // read story.subtitle2
                    storySubtitle2 = story.getSubtitle2();
                    // read story.subtitleSize
                    storySubtitleSize = story.getSubtitleSize();
                    // read story.imageUrl
                    storyImageUrl = story.getImageUrl();
                    // read story.subtitle
                    storySubtitle = story.getSubtitle();
                    // read story.scoreboardView
                    storyScoreboardView = story.getScoreboardView();
                    // read story.bgColor
                    storyBgColor = story.getBgColor();
                }
            // read (story.header) == (null)
            if ((dirtyFlags & 0xaL) != 0) {
                // Records the null test only in the local copy; mDirtyFlags was already cleared
                // above.
                if (storyHeader == null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read ((story.header) == (null)) ? (View.GONE) : (View.VISIBLE)
            viewVISIBLEViewGONE = (storyHeader == null) ? View.GONE : View.VISIBLE;

            // data binding for TextView
            TextViewBindingAdapter.setText(this.tvFooter, storyFooter);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // data binding for TextView
            TextViewBindingAdapter.setText(this.tvHeader, storyHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // data binding for TextView
            TextViewBindingAdapter.setText(this.tvSubtitle, storySubtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // data binding for TextView
            TextViewBindingAdapter.setText(this.tvSubtitle2, storySubtitle2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // data binding for TextView
            TextViewBindingAdapter.setText(this.tvTitle, storyTitle);
        }
        // Only a full invalidate sets 0x8, so the listener is attached on the first pass and not
        // set again after a plain setStory (0x2 & 0x8 = 0).
        if ((dirtyFlags & 8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // data binding for ARatioFrameLayout
            this.imgContainer.setTargetAspectRatio(storyImgAspectRatio);
            // data binding for ImageView
            com.lordetia.core.binding.Adapters.setImage((BindingComponent) mBindingComponent, this.ivMain, storyImageUrl, false, false);
            // data binding for LinearLayout
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(storyBgColor));
            // data binding for RowShareIcons
            this.mboundView51.setShareIcons(storyShareIconsView);
            // data binding for ImageView
            this.mboundView8.setImageResource(storyIconResource);
            // data binding for TextView
            this.tvHeader.setTextColor(storyHeaderColor);
            // data binding for TextView
            this.tvHeader.setVisibility(viewVISIBLEViewGONE);

            // TextView reads this plain number as scaled pixels.
            this.tvHeader.setTextSize(storyHeaderSize);
            // data binding for TextView
            this.tvSubtitle.setGravity(storySubtitleGravity);

            this.tvSubtitle.setTextColor(storySubtitleColor);

            this.tvSubtitle.setTextSize(storySubtitleSize);
            // data binding for TextView
            this.tvSubtitle2.setGravity(storySubtitleGravity);

            this.tvSubtitle2.setTextColor(storySubtitleColor);

            this.tvSubtitle2.setTextSize(storySubtitleSize);
            // data binding for TextView
            this.tvTitle.setGravity(storyTitleGravity);

            this.tvTitle.setTextColor(storyTitleColor);

            this.tvTitle.setTextSize(storyTitleSize);
            // data binding for Scoreboard
            this.viewScoreboard.setScoreboard(storyScoreboardView);
        }
        // The children run after their inputs were set above, so they bind the values pushed on
        // this pass.
        executeBindingsOn(viewScoreboard);
        executeBindingsOn(mboundView51);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // story
        com.lordetia.core.viewmodel.story.StoryFooterView story = mStory;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;



        // The fields were copied to locals first; with no handlers set, the click does nothing.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            // The story is passed as it is and may be null if none was set.
            handlers.onCellClicked(story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewScoreboard
        flag 1 (0x2L): story
        flag 2 (0x4L): handlers
        flag 3 (0x8L): null
        flag 4 (0x10L): (story.header) != (null)
        flag 5 (0x20L): (story.header) == (null)
    flag mapping end*/
}

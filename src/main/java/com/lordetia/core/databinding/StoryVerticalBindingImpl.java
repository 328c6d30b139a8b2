/*
 * Binds a StoryVerticalView model, a ShareHandler and a StdHandlers click target onto a vertical
 * story cell and its three included layouts: scoreboard, related news and share icons. Each setter
 * stores its value and ORs one bit into mDirtyFlags. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. A change inside the story's
 * ScoreboardVM reaches the cell through onFieldChange and sets its own bit, so only the scoreboard
 * model is pushed again. Invalidation, pending checks and lifecycle owners are forwarded to the
 * included bindings so parent and children stay in step.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the single click callback built in the constructor comes
 * back into _internalCallbackOnClick.
 */
public class StoryVerticalBindingImpl extends StoryVerticalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twelve slots match the 12 passed to mapBindings: indices 0 to 8 are views of this
        // layout, and 9 to 11 hold the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include under container index 0, the root, fills slot 9, which the constructor hands
        // to the superclass as the scoreboard binding.
        sIncludes.setIncludes(0, 
            new String[] {"scoreboard_view"},
            new int[] {9},
            new int[] {R.layout.scoreboard_view});
        sIncludes.setIncludes(4, 
            new String[] {"related_news"},
            new int[] {10},
            new int[] {R.layout.related_news});
        sIncludes.setIncludes(8, 
            new String[] {"row_share_icons"},
            new int[] {11},
            new int[] {R.layout.row_share_icons});
        // With no id lookup table, every entry in the bindings array is found through its binding
        // tag or as an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.lordetia.core.databinding.RelatedNewsBinding mboundView4;
    @NonNull
    private final com.lordetia.core.databinding.RowShareIconsBinding mboundView8;
    /**
     * One listener instance is reused for every bind and is attached to the root only when the
     * full-invalidate bit is present.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public StoryVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoryVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching cases 0 and 1 in onFieldChange.
        // bindings[8] and bindings[4] are the containers that host the share-icons and
        // related-news includes.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.inqbarna.commonwidgets.ARatioFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[6]
            , (com.lordetia.core.databinding.ScoreboardViewBinding) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, so these views no longer carry
        // binding markers.
        this.bottomBox.setTag(null);
        this.contentContainer.setTag(null);
        this.imageContainer.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 10 is the related_news include placed inside container 4, and slot 11 below is
        // row_share_icons inside container 8.
        this.mboundView4 = (com.lordetia.core.databinding.RelatedNewsBinding) bindings[10];
        // Registering each include as a contained binding ties it to this binding as its parent.
        setContainedBinding(this.mboundView4);
        this.mboundView8 = (com.lordetia.core.databinding.RowShareIconsBinding) bindings[11];
        setContainedBinding(this.mboundView8);
        this.tvHeader.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setContainedBinding(this.viewScoreboard);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        mCallback50 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. The masks 0x31, 0x30, 0x24 and 0x20 all contain
                // it, so the next pass rewrites every view. Plain assignment is enough because
                // this bit already covers whatever bits it replaces.
                mDirtyFlags = 0x20L;
        }
        viewScoreboard.invalidateAll();
        mboundView4.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a setter or field change has not been applied yet.
            // Otherwise each included binding is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewScoreboard.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setShareHandler((com.lordetia.core.model.handlers.ShareHandler) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.StdHandlers) variable);
        }
        else if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.story.StoryVerticalView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareHandler(@Nullable com.lordetia.core.model.handlers.ShareHandler ShareHandler) {
        this.mShareHandler = ShareHandler;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x24 mask, so a new share handler reaches the
            // share-icons include and no other view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x8 brings no view update, because mHandlers is read when the cell is clicked
            // rather than during binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.lordetia.core.viewmodel.story.StoryVerticalView Story) {
        this.mStory = Story;
        synchronized(this) {
            // Bit 0x10 falls inside masks 0x31 and 0x30. A new story therefore re-reads every
            // model getter and rewrites all story-driven views and the scoreboard model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so anything they observe follows this cell's
        // lifecycle.
        viewScoreboard.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the story's ScoreboardVM, registered in executeBindings, and 1 is the
        // scoreboard include's binding. Any other id returns false, and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryScoreboard((com.lordetia.core.viewmodel.ScoreboardVM) object, fieldId);
            case 1 :
                return onChangeViewScoreboard((com.lordetia.core.databinding.ScoreboardViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryScoreboard(com.lordetia.core.viewmodel.ScoreboardVM StoryScoreboard, int fieldId) {
        // Only fieldId 0 marks the cell dirty. Notifications for other fields return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 sits only in mask 0x31. The next pass re-fetches
                    // story.getScoreboard() and pushes it into the include without touching the
                    // text, image or padding views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewScoreboard(com.lordetia.core.databinding.ScoreboardViewBinding ViewScoreboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.model.handlers.ShareHandler shareHandler = mShareHandler;
        float storyImgAspectRatio = 0;
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        com.lordetia.core.viewmodel.story.StoryVerticalView story = mStory;
        // These defaults stand when story is null: texts and URL are null, and sizes and colors
        // are 0. The false booleans give a visible image and icon and a gone subtitle.
        com.lordetia.core.viewmodel.ScoreboardVM storyScoreboard = null;
        com.lordetia.core.helper.ViewMarginsHelper contentContainerPadding = null;
        int imageContainerVisibility = 0;
        int storyBgColor = 0;
        int tvTitleSize = 0;
        int iconVisibility = 0;
        int subtitleVisibility = 0;
        java.lang.String tvHeaderText = null;
        int tvHeaderSize = 0;
        com.lordetia.core.viewmodel.story.RelatedNewsVM storyRelatedNews = null;
        java.lang.String imageContainerImageUrl = null;
        int tvSubtitleSize = 0;
        java.lang.String tvTitleText = null;
        java.lang.String tvTitleFontPath = null;
        java.lang.String tvSubtitleFontPath = null;
        com.lordetia.core.helper.ViewMarginsHelper tvSubtitlePadding = null;
        int tvTitleGravity = 0;
        java.lang.String tvSubtitleText = null;
        int tvTitleColor = 0;
        com.lordetia.core.helper.ViewMarginsHelper tvTitlePadding = null;
        com.lordetia.core.helper.ViewMarginsHelper tvHeaderPadding = null;
        int storyIconGravity = 0;
        java.lang.String tvHeaderFontPath = null;
        int storyIconResource = 0;
        int tvSubtitleColor = 0;
        com.lordetia.core.viewmodel.ShareIconsView storyShareIconsView = null;
        boolean storyCellWithoutMargin = false;
        int storyHeaderColor = 0;
        boolean storyShowSubtitle = false;
        boolean storyHideImage = false;
        boolean storyHideIcon = false;

        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (story != null) {
                    storyShareIconsView = story.getShareIconsView();
                    tvHeaderText = story.getHeader();
                    tvHeaderSize = story.getHeaderSize();
                    storyRelatedNews = story.getRelatedNews();
                    storyShowSubtitle = story.isShowSubtitle();
                    storyBgColor = story.getBgColor();
                    tvTitleSize = story.getTitleSize();
                    storyHideImage = story.isHideImage();
                    storyCellWithoutMargin = story.isCellWithoutMargin();
                    imageContainerImageUrl = story.getImageUrl();
                    tvSubtitleSize = story.getSubtitleSize();
                    storyImgAspectRatio = story.getImgAspectRatio();
                    tvTitleText = story.getTitle();
                    tvTitleFontPath = story.getTitleFontPath();
                    tvSubtitleFontPath = story.getSubtitleFontPath();
                    storyHeaderColor = story.getHeaderColor();
                    tvSubtitlePadding = story.getSubtitlePadding();
                    tvTitleGravity = story.getTitleGravity();
                    tvSubtitleText = story.getSubtitle();
                    tvTitleColor = story.getTitleColor();
                    tvTitlePadding = story.getTitlePadding();
                    tvHeaderPadding = story.getHeaderPadding();
                    storyIconGravity = story.getIconGravity();
                    tvHeaderFontPath = story.getHeaderFontPath();
                    storyIconResource = story.getIconResource();
                    contentContainerPadding = story.getContentPadding();
                    tvSubtitleColor = story.getSubtitleColor();
                    storyHideIcon = story.isHideIcon();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (storyShowSubtitle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (storyHideImage) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (storyHideIcon) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // For example, showSubtitle true yields VISIBLE, and hideImage true yields GONE
                // for the image container.
                subtitleVisibility = (storyShowSubtitle) ? android.view.View.VISIBLE : android.view.View.GONE;
                imageContainerVisibility = (storyHideImage) ? android.view.View.GONE : android.view.View.VISIBLE;
                iconVisibility = (storyHideIcon) ? android.view.View.GONE : android.view.View.VISIBLE;
            }

                // This runs for bit 0x1 as well as for 0x10 and 0x20, so the scoreboard is re-read
                // whenever its own object signalled a change.
                if (story != null) {
                    storyScoreboard = story.getScoreboard();
                }
                // Moves local field 0 to observe the current scoreboard. Passing null drops the
                // previous listener, so an old scoreboard stops triggering rebinds.
                updateRegistration(0, storyScoreboard);
        }
        // Only a new story or a full invalidate reaches this block. A scoreboard-only change (0x1)
        // skips it.
        if ((dirtyFlags & 0x30L) != 0) {
            com.lordetia.core.binding.Adapters.setPadding(this.contentContainer, contentContainerPadding);
                this.imageContainer.setVisibility(imageContainerVisibility);
                this.imageContainer.setTargetAspectRatio(storyImgAspectRatio);
            com.lordetia.core.binding.Adapters.setImage((BindingComponent) mBindingComponent, this.ivMain, imageContainerImageUrl, false, true);
            // The int color is turned into a drawable for the root background. A null story gives
            // color 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(storyBgColor));
            com.lordetia.core.binding.Adapters.setWholeMargin(this.mboundView0, storyCellWithoutMargin);
                this.mboundView3.setVisibility(iconVisibility);
            com.lordetia.core.binding.Adapters.setLayoutGravity(this.mboundView3, storyIconGravity);
                this.mboundView3.setImageResource(storyIconResource);
                this.mboundView4.setRelatedNews(storyRelatedNews);
                this.mboundView8.setShareIcons(storyShareIconsView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, tvHeaderText);
                this.tvHeader.setTextColor(storyHeaderColor);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvHeader, tvHeaderFontPath);
            com.lordetia.core.binding.Adapters.setPadding(this.tvHeader, tvHeaderPadding);
                // TextView.setTextSize with a single number uses scaled pixels, so the model sizes
                // are read as sp.
                this.tvHeader.setTextSize(tvHeaderSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleText);
                this.tvSubtitle.setTextColor(tvSubtitleColor);
                this.tvSubtitle.setVisibility(subtitleVisibility);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvSubtitle, tvSubtitleFontPath);
            com.lordetia.core.binding.Adapters.setPadding(this.tvSubtitle, tvSubtitlePadding);
                this.tvSubtitle.setTextSize(tvSubtitleSize);
                this.tvTitle.setGravity(tvTitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
                this.tvTitle.setTextColor(tvTitleColor);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvTitle, tvTitleFontPath);
            com.lordetia.core.binding.Adapters.setPadding(this.tvTitle, tvTitlePadding);
                this.tvTitle.setTextSize(tvTitleSize);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full invalidate, because the listener object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // Runs for a new share handler (0x4) or a full invalidate (0x20).
                this.mboundView8.setShareHandler(shareHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Uses the same 0x31 mask that computed storyScoreboard, so the value pushed is
                // the freshly read one. It is null only when the story or its scoreboard is null.
                this.viewScoreboard.setModel(storyScoreboard);
        }
        // Flushes each included binding now, so their views show the values just set in this same
        // pass.
        executeBindingsOn(viewScoreboard);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView8);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the latest handler and story apply even while a
        // rebind is still pending.
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        com.lordetia.core.viewmodel.story.StoryVerticalView story = mStory;
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        // A null handler turns the click into a no-op. A null story is still passed through to
        // onCellClicked.
        if (handlersJavaLangObjectNull) {


            handlers.onCellClicked(story);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

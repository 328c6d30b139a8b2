/*
 * Binds a story footer view model and a click handler object to a horizontal footer layout that
 * holds two nested row bindings, one for a scoreboard and one for share icons. setStory and
 * setHandlers store their value, set a dirty bit (0x1 story, 0x2 handlers) and request a rebind,
 * while invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears the dirty bits
 * under the lock, copies every story property onto the views, attaches the root click listener
 * only on a full refresh, then runs both nested bindings. A click on the root forwards the current
 * story to the handlers.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordetia.core.conf.BindingComponent;

public class StoryHorizontalFooterBindingImpl extends StoryHorizontalFooterBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the 13 passed to mapBindings, so binding indices run 0 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The scoreboard row is included inside view 1 (the viewScoreboard frame), and its binding
        // lands in slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"row_scoreboard"},
            new int[] {11},
            new int[] {com.lordetia.core.R.layout.row_scoreboard});
        // The share-icons row is included inside view 6 (the share container), and its binding
        // lands in slot 12.
        sIncludes.setIncludes(6, 
            new String[] {"row_share_icons"},
            new int[] {12},
            new int[] {com.lordetia.core.R.layout.row_share_icons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;
    private final com.lordetia.core.databinding.RowScoreboardBinding mScoreboardBinding;
    private final android.widget.FrameLayout mShareContainer;
    private final com.lordetia.core.databinding.RowShareIconsBinding mShareIconsBinding;
    private final android.widget.ImageView mIconImage;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts at all bits set until the constructor's invalidateAll replaces it with the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public StoryHorizontalFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 13-element array by index, which
        // the private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoryHorizontalFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.inqbarna.commonwidgets.ARatioFrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.imgContainer.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mScoreboardBinding = (com.lordetia.core.databinding.RowScoreboardBinding) bindings[11];
        // Links the included scoreboard row's binding to this one as its container.
        setContainedBinding(this.mScoreboardBinding);
        this.mShareContainer = (android.widget.FrameLayout) bindings[6];
        this.mShareContainer.setTag(null);
        this.mShareIconsBinding = (com.lordetia.core.databinding.RowShareIconsBinding) bindings[12];
        setContainedBinding(this.mShareIconsBinding);
        this.mIconImage = (android.widget.ImageView) bindings[9];
        this.mIconImage.setTag(null);
        this.tvFooter.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSubtitle2.setTag(null);
        this.tvTitle.setTag(null);
        this.viewScoreboard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pushes all story values and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone selects both the story block (0x4 &
                // 0x5 = 0x4) and the listener block (0x4 & 0x4).
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated too, so a full refresh reaches the scoreboard and
        // share-icon rows.
        mScoreboardBinding.invalidateAll();
        mShareIconsBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit set or if either nested row still has unapplied
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mScoreboardBinding.hasPendingBindings()) {
            return true;
        }
        if (mShareIconsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 50 routes to the story and id 19 to the handlers. Any other id leaves state unchanged and
     * returns false, and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * A null story is allowed: executeBindings then binds null text, zero colors and sizes, and
     * hides the header.
     */
    public void setStory(@Nullable com.lordetia.core.viewmodel.story.StoryFooterView Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Handlers set only bit 0x2, which no view update checks, because the click callback reads
     * mHandlers at click time.
     */
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mScoreboardBinding.setLifecycleOwner(lifecycleOwner);
        mShareIconsBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked (the local field count passed to super is 0), so there is
     * nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter running during binding marks a
        // new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyHeader = null;
        java.lang.String storyTitle = null;
        int storyHeaderColor = 0;
        com.lordetia.core.viewmodel.story.StoryFooterView story = mStory;
        int storyTitleGravity = 0;
        int storySubtitleGravity = 0;
        java.lang.String storySubtitle = null;
        int storySubtitle2Position = 0;
        float imgAspectRatio = 0;
        int intBgColor = 0;
        int storyTitleSize = 0;
        java.lang.String storyFooter = null;
        com.lordetia.core.viewmodel.ShareIconsView storyShareIconsView = null;
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        float imageWidthPercent = 0;
        java.lang.String storySubtitle2 = null;
        int storySubtitleColor = 0;
        boolean storyHeaderNull = false;
        int storyTitleColor = 0;
        float contentWidthPercent = 0;
        java.lang.String storyImageUrl = null;
        int storySubtitleSize = 0;
        int storyIconResource = 0;
        int storyHeaderSize = 0;
        com.lordetia.core.viewmodel.ScoreboardView storyScoreboardView = null;
        int visibilityStoryHeaderAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Runs when the story changed (0x1) or on a full refresh (0x4). With a null story, every
        // local keeps its default.
        if ((dirtyFlags & 0x5L) != 0) {



                if (story != null) {
                    // read story.header
                    storyHeader = story.getHeader();
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.headerColor
                    storyHeaderColor = story.getHeaderColor();
                    // read story.titleGravity
                    storyTitleGravity = story.getTitleGravity();
                    // read story.subtitleGravity
                    storySubtitleGravity = story.getSubtitleGravity();
                    // read story.subtitle
                    storySubtitle = story.getSubtitle();
                    // read story.subtitle2Position
                    storySubtitle2Position = story.getSubtitle2Position();
                    // read story.imgAspectRatio
                    imgAspectRatio = story.getImgAspectRatio();
                    // read story.bgColor
                    intBgColor = story.getBgColor();
                    // read story.titleColor
                    storyTitleColor = story.getTitleColor();
                    // read story.titleSize
                    storyTitleSize = story.getTitleSize();
                    // read story.footer
                    storyFooter = story.getFooter();
                    // read story.shareIconsView
                    storyShareIconsView = story.getShareIconsView();
                    // read story.imageWidthPercent
                    imageWidthPercent = story.getImageWidthPercent();
                    // read story.subtitle2
                    storySubtitle2 = story.getSubtitle2();
                    // read story.subtitleColor
                    storySubtitleColor = story.getSubtitleColor();
                    // read story.contentWidthPercent
                    contentWidthPercent = story.getContentWidthPercent();
                    // read story.imageUrl
                    storyImageUrl = story.getImageUrl();
                    // read story.subtitleSize
                    storySubtitleSize = story.getSubtitleSize();
                    // read story.iconResource
                    storyIconResource = story.getIconResource();
                    // read story.headerSize
                    storyHeaderSize = story.getHeaderSize();
                    // read story.scoreboardView
                    storyScoreboardView = story.getScoreboardView();
                }


                // read story.header == null
                storyHeaderNull = storyHeader == null;
            // Sets result bits on the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(storyHeaderNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read story.header == null ? android.view.View.GONE : android.view.View.VISIBLE
                visibilityStoryHeaderAndroidViewViewGONEAndroidViewViewVISIBLE = ((storyHeaderNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image box takes the story's aspect ratio and uses imageWidthPercent, while the
            // share container, header, title and scoreboard use contentWidthPercent.
            this.imgContainer.setTargetAspectRatio(imgAspectRatio);
            com.lordetia.core.viewmodel.story.StoryPercentView.setPercentLayoutAspectRatio(this.imgContainer, 0.0f, imageWidthPercent, false, false, false, (java.lang.String) null);
            com.lordetia.core.binding.Adapters.setImage((BindingComponent) mBindingComponent, this.ivMain, storyImageUrl, false, false);
            // The background color int is wrapped as a ColorDrawable before it is set on the root
            // layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(intBgColor));
            // Only stores the scoreboard model. The nested row applies it in executeBindingsOn at
            // the end of this method.
            this.mScoreboardBinding.setScoreboard(storyScoreboardView);
            com.lordetia.core.viewmodel.story.StoryPercentView.setPercentLayoutAspectRatio(this.mShareContainer, 0.0f, contentWidthPercent, false, false, false, (java.lang.String) null);
            this.mShareIconsBinding.setShareIcons(storyShareIconsView);
            this.mIconImage.setImageResource(storyIconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooter, storyFooter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, storyHeader);
            this.tvHeader.setTextColor(storyHeaderColor);
            this.tvHeader.setVisibility(visibilityStoryHeaderAndroidViewViewGONEAndroidViewViewVISIBLE);
            // The int size goes to setTextSize(float), which Android reads as scaled pixels.
            this.tvHeader.setTextSize(storyHeaderSize);
            com.lordetia.core.viewmodel.story.StoryPercentView.setPercentLayoutAspectRatio(this.tvHeader, 0.0f, contentWidthPercent, false, false, false, (java.lang.String) null);
            // Both subtitles share one gravity, color and size. Only their text and the second
            // subtitle's position differ.
            this.tvSubtitle.setGravity(storySubtitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, storySubtitle);
            this.tvSubtitle.setTextColor(storySubtitleColor);
            this.tvSubtitle.setTextSize(storySubtitleSize);
            com.lordetia.core.viewmodel.story.StoryFooterView.setSubtitle2Position(this.tvSubtitle2, storySubtitle2Position);
            this.tvSubtitle2.setGravity(storySubtitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle2, storySubtitle2);
            this.tvSubtitle2.setTextColor(storySubtitleColor);
            this.tvSubtitle2.setTextSize(storySubtitleSize);
            this.tvTitle.setGravity(storyTitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storyTitle);
            this.tvTitle.setTextColor(storyTitleColor);
            this.tvTitle.setTextSize(storyTitleSize);
            com.lordetia.core.viewmodel.story.StoryPercentView.setPercentLayoutAspectRatio(this.tvTitle, 0.0f, contentWidthPercent, false, false, false, (java.lang.String) null);
            com.lordetia.core.viewmodel.story.StoryPercentView.setPercentLayoutAspectRatio(this.viewScoreboard, 0.0f, contentWidthPercent, false, false, false, (java.lang.String) null);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Nested rows run after their models were set above, so they bind the new scoreboard and
        // share-icon values.
        executeBindingsOn(mScoreboardBinding);
        executeBindingsOn(mShareIconsBinding);
    }
    /**
     * Reads the fields into locals once, so a concurrent setter cannot change the handlers between
     * the null check and the call. With null handlers the click does nothing, while a null story
     * is still passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        // story
        com.lordetia.core.viewmodel.story.StoryFooterView story = mStory;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onCellClicked(story);
        }
    }

}

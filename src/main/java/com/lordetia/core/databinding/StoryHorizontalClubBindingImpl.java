/*
 * Binds a story item to a horizontal club cell: the root layout, a discount text, a subtitle, an
 * image, a header and a title. The constructor collects the layout's views into an array, keeps
 * the ones it needs and marks the whole binding dirty. setStory and setHandlers store a value, set
 * a dirty bit and request a rebind. executeBindings later takes and clears the dirty bits under a
 * lock and writes the story's text, colors, sizes, fonts, image and visibility onto the views. A
 * click on the root layout comes back through _internalCallbackOnClick, which reads the handlers
 * and story current at click time.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordetia.core.R;

/**
 * Implements OnClickListener.Listener so that the click callback created with source id 1 in the
 * constructor calls back into _internalCallbackOnClick on this instance.
 */
public class StoryHorizontalClubBindingImpl extends StoryHorizontalClubBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout pulls in no included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can still find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6, 7 and 8 are the ones the constructor below hands to the superclass as
        // rootParent, guideline and linearLayout.
        sViewsWithIds.put(R.id.rootParent, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 of the bindings array; its text comes from story.discount and is the only value it
     * receives.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 5 of the bindings array; receives the story subtitle's text, color, visibility, font
     * and size.
     */
    @NonNull
    private final com.lordetia.core.ui.view.ReducedLineSpacingTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root view tree and fills an array of 9 slots, finding views by their
     * layout tags and by the ids in sViewsWithIds; the private constructor then unpacks that
     * array.
     */
    public StoryHorizontalClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StoryHorizontalClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable local fields are tracked, which matches
        // onFieldChange always returning false; the cast views become the public fields of the
        // parent binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[3]
            , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the marker mapBindings used to locate it; the
        // same is done for every view this class writes to.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.storyImage.setTag(null);
        this.tvImageFooterHeader.setTag(null);
        this.tvImageFooterTitle.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback31 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings pass applies every binding, including the click
        // listener, which is attached on no other path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the 0x4 bit alone is enough, because each block in
                // executeBindings tests 0x4 or 0x5, and 0x5 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed; executeBindings resets the field to
            // 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 50 (story) and 19 (handlers) are accepted; any other id leaves the binding
        // untouched and returns false so the caller knows nothing was applied.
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

    public void setStory(@Nullable com.lordetia.core.viewmodel.story.StoryViewBase Story) {
        this.mStory = Story;
        synchronized(this) {
            // Bit 0x1 marks the story as changed; executeBindings redoes every story-derived view
            // update when this bit or 0x4 is set.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property listeners that property 50 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new handlers value refreshes no view;
            // it takes effect because the click callback reads mHandlers when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is no field change that could dirty the
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step, so a setter called while this pass
        // runs sets fresh bits and schedules another pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean storySubtitleIsNull = false;
        boolean storyHeaderIsNull = false;
        boolean storyImageUrlIsNull = false;
        boolean storyTitleIsNull = false;
        int subtitleVisibility = 0;
        int headerVisibility = 0;
        java.lang.String storyImageUrl = null;
        int tvImageFooterTitleTextSize = 0;
        int tvImageFooterTitleTextColor = 0;
        java.lang.String storyTitleFontPath = null;
        boolean storyCellWithoutMargin = false;
        java.lang.String storyHeaderFontPath = null;
        java.lang.String storySubtitleFontPath = null;
        int storyHeaderTextColor = 0;
        java.lang.String storyTitle = null;
        int storySubtitleTextSize = 0;
        int storyHeaderTextSize = 0;
        int storySubtitleColor = 0;
        java.lang.String storyHeader = null;
        java.lang.String storyDiscount = null;
        java.lang.String storySubtitle = null;
        int storyBackgroundColor = 0;
        // Reads the story once into a local so every view in this pass is bound from the same
        // object, even if setStory runs meanwhile.
        com.lordetia.core.viewmodel.story.StoryViewBase story = mStory;
        int imageVisibility = 0;
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        int tvImageFooterTitleVisibility = 0;

        // Story values are recomputed only when the story changed (0x1) or everything was
        // invalidated (0x4); with a null story every value keeps its default of null, 0 or false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read story != null
                if (story != null) {
                    // read story.subtitle
                    storySubtitle = story.getSubtitle();
                    // read story.header
                    storyHeader = story.getHeader();
                    // read story.discount
                    storyDiscount = story.discount;
                    // read story.headerSize
                    storyHeaderTextSize = story.getHeaderSize();
                    // read story.bgColor
                    storyBackgroundColor = story.getBgColor();
                    // read story.titleColor
                    tvImageFooterTitleTextColor = story.getTitleColor();
                    // read story.titleSize
                    tvImageFooterTitleTextSize = story.getTitleSize();
                    // read story.cellWithoutMargin
                    storyCellWithoutMargin = story.isCellWithoutMargin();
                    // read story.imageUrl
                    storyImageUrl = story.getImageUrl();
                    // read story.subtitleSize
                    storySubtitleTextSize = story.getSubtitleSize();
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.titleFontPath
                    storyTitleFontPath = story.getTitleFontPath();
                    // read story.headerFontPath
                    storyHeaderFontPath = story.getHeaderFontPath();
                    // read story.subtitleFontPath
                    storySubtitleFontPath = story.getSubtitleFontPath();
                    // read story.subtitleColor
                    storySubtitleColor = story.getSubtitleColor();
                    // read story.headerColor
                    storyHeaderTextColor = story.getHeaderColor();
                }
                // These checks sit outside the story != null branch, so a null story gives null
                // strings and therefore GONE for subtitle, header, image and title.
                storySubtitleIsNull = storySubtitle == null;
                storyHeaderIsNull = storyHeader == null;
                storyImageUrlIsNull = storyImageUrl == null;
                storyTitleIsNull = storyTitle == null;
            if((dirtyFlags & 0x5L) != 0) {
                // The bits 0x8 to 0x400 record which side of each null check was taken, as listed
                // in the flag mapping at the end of the class; they are set only on the local
                // copy.
                if(storySubtitleIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(storyHeaderIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(storyImageUrlIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(storyTitleIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read story.subtitle == null ? View.GONE : View.VISIBLE
                    subtitleVisibility = (storySubtitleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                    // read story.header == null ? View.GONE : View.VISIBLE
                    headerVisibility = (storyHeaderIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read story.imageUrl == null ? View.GONE : View.VISIBLE
                    imageVisibility = (storyImageUrlIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read story.title == null ? View.GONE : View.VISIBLE
                    tvImageFooterTitleVisibility = (storyTitleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate because mCallback31 never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All story-derived view properties are rewritten together; for example a story with a
            // title but a null header shows tvImageFooterTitle as VISIBLE and tvImageFooterHeader
            // as GONE with null text.
            com.lordetia.core.binding.Adapters.setWholeMargin(this.mboundView0, storyCellWithoutMargin);
            // convertColorToDrawable wraps the color int in a drawable; with a null story the
            // color stays 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(storyBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storyDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, storySubtitle);
            this.mboundView5.setTextColor(storySubtitleColor);
            this.mboundView5.setVisibility(subtitleVisibility);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.mboundView5, storySubtitleFontPath);
            // The one-argument setTextSize reads the value as scaled pixels (sp); a null story
            // leaves it at 0.
            this.mboundView5.setTextSize(storySubtitleTextSize);
            this.storyImage.setVisibility(imageVisibility);
            // The binding component is cast to the app's BindingComponent here, so a component of
            // another type passed at construction throws a ClassCastException; the two boolean
            // flags are fixed for this layout.
            com.lordetia.core.binding.Adapters.setImage((com.lordetia.core.conf.BindingComponent) mBindingComponent, this.storyImage, storyImageUrl, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageFooterHeader, storyHeader);
            this.tvImageFooterHeader.setTextColor(storyHeaderTextColor);
            this.tvImageFooterHeader.setVisibility(headerVisibility);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvImageFooterHeader, storyHeaderFontPath);
            this.tvImageFooterHeader.setTextSize(storyHeaderTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageFooterTitle, storyTitle);
            this.tvImageFooterTitle.setTextColor(tvImageFooterTitleTextColor);
            this.tvImageFooterTitle.setVisibility(tvImageFooterTitleVisibility);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvImageFooterTitle, storyTitleFontPath);
            this.tvImageFooterTitle.setTextSize(tvImageFooterTitleTextSize);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        // handlers.onCellClicked
        boolean handlersOnCellClickedAndroidViewViewNull = false;
        // handlers.onCellClicked(story)
        com.lordetia.core.viewmodel.story.StoryViewBase story = mStory;



        // With no handlers set the click is dropped; otherwise onCellClicked gets the story as it
        // is at click time, which may be null. sourceId is not checked because id 1 is the only
        // callback this class creates.
        handlersOnCellClickedAndroidViewViewNull = (handlers) != (null);
        if (handlersOnCellClickedAndroidViewViewNull) {




            handlers.onCellClicked(story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
        flag 3 (0x8L): story.subtitle == null ? View.GONE : View.VISIBLE (not null)
        flag 4 (0x10L): story.subtitle == null ? View.GONE : View.VISIBLE (null)
        flag 5 (0x20L): story.imageUrl == null ? View.GONE : View.VISIBLE (not null)
        flag 6 (0x40L): story.imageUrl == null ? View.GONE : View.VISIBLE (null)
        flag 7 (0x80L): story.title == null ? View.GONE : View.VISIBLE (not null)
        flag 8 (0x100L): story.title == null ? View.GONE : View.VISIBLE (null)
        flag 9 (0x200L): story.header == null ? View.GONE : View.VISIBLE (not null)
        flag 10 (0x400L): story.header == null ? View.GONE : View.VISIBLE (null)
    flag mapping end*/
}

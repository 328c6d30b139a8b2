/*
 * Binds a story view model to a club cell layout made of a root ConstraintLayout, an image, a
 * discount text, and header, title and subtitle texts. setStory and setHandlers store their
 * argument, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, reads each story property once and pushes text, color, size,
 * font, visibility, margin and background onto the views. A click on the root goes through
 * mCallback5 to _internalCallbackOnClick, which hands the current story to the current handlers.
 * The constructor calls invalidateAll last so that the first pass also attaches that listener.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordetia.core.R;
import com.lordetia.core.conf.BindingComponent;

public class StoryVerticalClubBindingImpl extends StoryVerticalClubBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only linearLayout2 is located by id, and it lands in binding slot 6, the LinearLayout
        // passed to the superclass; sIncludes is null because no other layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no public field in the base class: mboundView2 shows only the discount
     * text, while mboundView5 shows the subtitle with its own color, size, font and visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.lordetia.core.ui.view.ReducedLineSpacingTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root and fills an array of 7 slots, indexes 0 to 6, which the private
     * constructor then unpacks by position.
     */
    public StoryVerticalClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 6, 1, 3 and 4 become the base class view fields, while slots 0, 2 and 5 stay private
     * here; each cast throws ClassCastException if the slot holds another view type.
     */
    private StoryVerticalClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[3]
            , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.storyImage.setTag(null);
        this.tvImageFooterHeader.setTag(null);
        this.tvImageFooterTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Must stay last: it sets the 0x4 bit, the only bit that makes executeBindings attach
        // mCallback5. It also replaces the all-ones starting value of mDirtyFlags, which the field
        // initializer set before this constructor body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 stands for every variable: executeBindings
                // tests it inside the 0x5 mask for the view properties and alone for the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared them under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and reports whether the id belongs to this
        // layout. For example, setVariable(19, h) calls setHandlers(h) and returns true, while any
        // id other than 50 or 19 returns false and changes nothing.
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
        // Stores the reference before setting bit 0x1; executeBindings reads mStory only after
        // taking the bits, so it uses the new value. A null story is accepted.
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        // Bit 0x2 lies outside the 0x5 and 0x4 tests in executeBindings, so a handlers change
        // updates no view; it matters only because the click callback reads mHandlers when a click
        // happens.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs while the views are
        // being updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storySubtitle = null;
        com.lordetia.core.viewmodel.story.StoryViewBase story = mStory;
        java.lang.String storyImageUrl = null;
        java.lang.String storyDiscount = null;
        java.lang.String storyTitle = null;
        java.lang.String storySubtitleFont = null;
        boolean storyIsCellWithoutMargin = false;
        java.lang.String storyTitleFont = null;
        int boolTitleNullTitleVISIBLEGONE = 0;
        int storySubtitleSize = 0;
        int boolHeaderNullHeaderVISIBLEGONE = 0;
        int boolCellImageNullImageVISIBLEGONE = 0;
        int boolSubtitleNullSubtitleVISIBLEGONE = 0;
        int storyHeaderSize = 0;
        int storySubtitleColor = 0;
        int storyHeaderColor = 0;
        int storyBgColor = 0;
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        int storyTitleColor = 0;
        int storyTitleSize = 0;
        java.lang.String storyHeader = null;
        java.lang.String storyHeaderFont = null;

        // 0x5 covers the story bit and the invalidate-all bit. Example: after setStory alone the
        // bits are 0x1, so 0x1 & 0x5 is nonzero and the story values are applied, while 0x1 & 0x4
        // is zero and the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null story every local keeps its default: null strings, zero colors and
                // sizes, false for the margin flag. The checks below then hide the subtitle,
                // header, image and title.
                if (story != null) {
                    // read story.subtitle
                    storySubtitle = story.getSubtitle();
                    // read story.header
                    storyHeader = story.getHeader();
                    // read story.discount
                    storyDiscount = story.discount;
                    // read story.headerSize
                    storyHeaderSize = story.getHeaderSize();
                    // read story.bgColor
                    storyBgColor = story.getBgColor();
                    // read story.titleColor
                    storyTitleColor = story.getTitleColor();
                    // read story.titleSize
                    storyTitleSize = story.getTitleSize();
                    // read story.cellWithoutMargin
                    storyIsCellWithoutMargin = story.isCellWithoutMargin();
                    // read story.imageUrl
                    storyImageUrl = story.getImageUrl();
                    // read story.subtitleSize
                    storySubtitleSize = story.getSubtitleSize();
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.titleFontPath
                    storyTitleFont = story.getTitleFontPath();
                    // read story.headerFontPath
                    storyHeaderFont = story.getHeaderFontPath();
                    // read story.subtitleFontPath
                    storySubtitleFont = story.getSubtitleFontPath();
                    // read story.subtitleColor
                    storySubtitleColor = story.getSubtitleColor();
                    // read story.headerColor
                    storyHeaderColor = story.getHeaderColor();
                }


                // read (story.subtitle) == (null)
                boolean storySubtitleNull = (storySubtitle) == (null);
            // Records the branch of the subtitle visibility choice in the local copy of the bits;
            // the header, image and title checks below do the same with their own bit pairs.
            if((dirtyFlags & 0x5L) != 0) {
                if(storySubtitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (story.subtitle) == (null) ? View.GONE : View.VISIBLE
                boolSubtitleNullSubtitleVISIBLEGONE = ((storySubtitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read (story.header) == (null)
                boolean storyHeaderNull = (storyHeader) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(storyHeaderNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (story.header) == (null) ? View.GONE : View.VISIBLE
                boolHeaderNullHeaderVISIBLEGONE = ((storyHeaderNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read (story.imageUrl) == (null)
                boolean storyImageUrlNull = (storyImageUrl) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(storyImageUrlNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (story.imageUrl) == (null) ? View.GONE : View.VISIBLE
                boolCellImageNullImageVISIBLEGONE = ((storyImageUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read (story.title) == (null)
                boolean storyTitleNull = (storyTitle) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(storyTitleNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (story.title) == (null) ? View.GONE : View.VISIBLE
                boolTitleNullTitleVISIBLEGONE = ((storyTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All views are updated in one block from the same story snapshot; the background
            // color is wrapped in a drawable, so a zero color from a null story gives a
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(storyBgColor));
            com.lordetia.core.binding.Adapters.setWholeMargin(this.mboundView0, storyIsCellWithoutMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storyDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, storySubtitle);
            this.mboundView5.setTextColor(storySubtitleColor);
            this.mboundView5.setVisibility(boolSubtitleNullSubtitleVISIBLEGONE);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.mboundView5, storySubtitleFont);
            // The int size is promoted to float, which TextView reads as scaled pixels; a size of
            // 0 from a null story is applied as well.
            this.mboundView5.setTextSize(storySubtitleSize);
            this.storyImage.setVisibility(boolCellImageNullImageVISIBLEGONE);
            // The image view is already hidden when the URL is null, yet the null URL is still
            // passed to the image adapter with the same two fixed flags.
            com.lordetia.core.binding.Adapters.setImage((BindingComponent) this.mBindingComponent, this.storyImage, storyImageUrl, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageFooterHeader, storyHeader);
            this.tvImageFooterHeader.setTextColor(storyHeaderColor);
            this.tvImageFooterHeader.setVisibility(boolHeaderNullHeaderVISIBLEGONE);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvImageFooterHeader, storyHeaderFont);
            this.tvImageFooterHeader.setTextSize(storyHeaderSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageFooterTitle, storyTitle);
            this.tvImageFooterTitle.setTextColor(storyTitleColor);
            this.tvImageFooterTitle.setVisibility(boolTitleNullTitleVISIBLEGONE);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvImageFooterTitle, storyTitleFont);
            this.tvImageFooterTitle.setTextSize(storyTitleSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback5 never changes, so attaching it whenever the invalidate-all bit is set is
            // enough.
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        // story
        com.lordetia.core.viewmodel.story.StoryViewBase story = mStory;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // mHandlers and mStory are read at click time, not at bind time, so the latest values
        // apply even before a rebind. With no handlers the click is dropped, a null story is
        // passed through, and sourceId is not used.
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
        flag 2 (0x4L): BR._all
        flag 3 (0x8L): story.subtitle == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): story.subtitle == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): story.imageUrl == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): story.imageUrl == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): story.title == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): story.title == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): story.header == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): story.header == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

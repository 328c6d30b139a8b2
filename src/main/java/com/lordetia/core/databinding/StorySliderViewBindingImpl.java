/*
 * Binds a slider story to a layout with a colored root, a main image, a title, a subtitle and a
 * bottom box that hosts an included share-icons row, and sends taps on the root to the handlers.
 * Three setters store the story, the handlers and the share handler, each setting its own dirty
 * bit under the lock and requesting a rebind. executeBindings applies all story-derived values
 * when the story changed or a full refresh is pending, and passes the share handler to the row
 * when that changed. It then runs the row's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the included binding, so the two stay
 * in step.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordetia.core.R;
import com.lordetia.core.conf.BindingComponent;

public class StorySliderViewBindingImpl extends StorySliderViewBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets a seven-slot map, 0 to 6: the container at slot 3 includes row_share_icons, and the
        // binding of that included row is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"row_share_icons"},
            new int[] {6},
            new int[] {R.layout.row_share_icons});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Binding of the included share-icons row. This class forwards invalidation, pending checks,
     * the lifecycle owner, the icons model and the share handler to it.
     */
    @NonNull
    private final com.lordetia.core.databinding.RowShareIconsBinding mboundView31;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public StorySliderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 2 a RelativeLayout, slot 3 the FrameLayout that
        // hosts the row, and slot 6 the row's binding; the other views go to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StorySliderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[4]
            );
        this.bottomBox.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView31 = (com.lordetia.core.databinding.RowShareIconsBinding) bindings[6];
        // Makes this binding the container of the row, so rebind requests from the row go through
        // this binding.
        setContainedBinding(this.mboundView31);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 is the full-refresh bit, because 0x4 belongs to shareHandler; the row
                // is invalidated as well, so its own views refresh too.
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.story.StorySliderView) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.StdHandlers) variable);
        }
        else if (45 == variableId) {
            setShareHandler((com.lordetia.core.model.handlers.ShareHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass reread every story field, including the share-icons model that
     * is handed to the row.
     */
    @Override
    public void setStory(@Nullable com.lordetia.core.viewmodel.story.StorySliderView Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShareHandler(@Nullable com.lordetia.core.model.handlers.ShareHandler ShareHandler) {
        this.mShareHandler = ShareHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int storyBgColor = 0;
        java.lang.String storyImageUrl = null;
        boolean storyCenterInside = false;
        boolean storyHideShareIconsRow = false;
        int storyHideShareIconsRowViewGONEViewVISIBLE = 0;
        boolean storyAlignShareIconsParentTop = false;
        com.lordetia.core.viewmodel.ShareIconsView storyShareIconsView = null;
        java.lang.String storyTitle = null;
        int storyTitleColor = 0;
        int storyTitleSize = 0;
        java.lang.String storyTitleFontPath = null;
        boolean storyTitleUppercase = false;
        java.lang.String storySubtitle = null;
        int storySubtitleColor = 0;
        int storySubtitleSize = 0;
        java.lang.String storySubtitleFontPath = null;
        boolean storyShowSubtitle = false;
        int storyShowSubtitleViewVISIBLEViewGONE = 0;
        com.lordetia.core.viewmodel.story.StorySliderView story = mStory;
        com.lordetia.core.model.handlers.ShareHandler shareHandler = mShareHandler;

        // 0x9 means the story changed (0x1) or a full refresh is pending (0x8). For example, after
        // setShareHandler alone the flags are 0x4, so the story is neither read nor applied,
        // because the same mask guards the setters below.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null story every default stays: URL and texts null, colors and sizes 0,
                // booleans false. The share row therefore shows (hide false gives VISIBLE) and the
                // subtitle hides (show false gives GONE).
                if (story != null) {
                    // read story.bgColor
                    storyBgColor = story.getBgColor();
                    // read story.imageUrl
                    storyImageUrl = story.getImageUrl();
                    // read story.centerInside
                    storyCenterInside = story.isCenterInside();
                    // read story.hideShareIconsRow
                    storyHideShareIconsRow = story.isHideShareIconsRow();
                    // read story.alignShareIconsParentTop
                    storyAlignShareIconsParentTop = story.isAlignShareIconsParentTop();
                    // read story.shareIconsView
                    storyShareIconsView = story.getShareIconsView();
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.titleColor
                    storyTitleColor = story.getTitleColor();
                    // read story.titleSize
                    storyTitleSize = story.getTitleSize();
                    // read story.titleFontPath
                    storyTitleFontPath = story.getTitleFontPath();
                    // read story.titleUppercase
                    storyTitleUppercase = story.isTitleUppercase();
                    // read story.subtitle
                    storySubtitle = story.getSubtitle();
                    // read story.subtitleColor
                    storySubtitleColor = story.getSubtitleColor();
                    // read story.subtitleSize
                    storySubtitleSize = story.getSubtitleSize();
                    // read story.subtitleFontPath
                    storySubtitleFontPath = story.getSubtitleFontPath();
                    // read story.showSubtitle
                    storyShowSubtitle = story.isShowSubtitle();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(storyHideShareIconsRow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(storyShowSubtitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read story.hideShareIconsRow ? View.GONE : View.VISIBLE
                storyHideShareIconsRowViewGONEViewVISIBLE = ((storyHideShareIconsRow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read story.showSubtitle ? View.VISIBLE : View.GONE
                storyShowSubtitleViewVISIBLEViewGONE = ((storyShowSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.bottomBox.setVisibility(storyHideShareIconsRowViewGONEViewVISIBLE);
            // The same alignShareIconsParentTop value also feeds setTitleUnderShareIcons on the
            // title at the end of this block, so the box and the title move together.
            com.lordetia.core.viewmodel.story.StorySliderView.setAlignParentTop(this.bottomBox, storyAlignShareIconsParentTop);
            // Casts mBindingComponent to BindingComponent, so this binding must be built with that
            // type or with null; centerInside comes from the story.
            com.lordetia.core.binding.Adapters.setImage((BindingComponent) this.mBindingComponent, this.ivMain, storyImageUrl, storyCenterInside, false);
            // The color becomes a ColorDrawable through Converters; a story color of 0 gives a
            // fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(storyBgColor));
            // Hands the icons model to the row; executeBindingsOn at the end of this method runs
            // the row's pending bindings.
            this.mboundView31.setShareIcons(storyShareIconsView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, storySubtitle);
            this.tvSubtitle.setTextColor(storySubtitleColor);
            this.tvSubtitle.setVisibility(storyShowSubtitleViewVISIBLEViewGONE);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvSubtitle, storySubtitleFontPath);
            // The single-argument setTextSize takes the size in sp, so the story's size is a
            // scaled-pixel value.
            this.tvSubtitle.setTextSize(storySubtitleSize);
            this.tvTitle.setAllCaps(storyTitleUppercase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storyTitle);
            this.tvTitle.setTextColor(storyTitleColor);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvTitle, storyTitleFontPath);
            this.tvTitle.setTextSize(storyTitleSize);
            com.lordetia.core.viewmodel.story.StorySliderView.setTitleUnderShareIcons(this.tvTitle, storyAlignShareIconsParentTop);
        }
        // Only invalidateAll and the all-ones start value set 0x8, so the root listener is
        // attached on full refreshes only.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback36);
        }
        // 0xc covers a share-handler change (0x4) and a full refresh (0x8); a null handler is
        // passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView31.setShareHandler(shareHandler);
        }
        // Runs the row's pending bindings in this same pass, so its views change together with
        // this layout's.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        // story
        com.lordetia.core.viewmodel.story.StorySliderView story = mStory;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // With no handlers set, the tap does nothing; otherwise onCellClicked gets the story held
        // at tap time, even when that story is null.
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
        flag 2 (0x4L): shareHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): story.hideShareIconsRow ? View.GONE : View.VISIBLE
        flag 5 (0x20L): story.hideShareIconsRow ? View.GONE : View.VISIBLE
        flag 6 (0x40L): story.showSubtitle ? View.VISIBLE : View.GONE
        flag 7 (0x80L): story.showSubtitle ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}

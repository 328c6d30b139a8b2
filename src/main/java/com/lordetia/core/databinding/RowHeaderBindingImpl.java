/*
 * Binds a SectionHeaderView to the row_header layout, whose only bound view is the header
 * TextView. Its text, text color, size, font, background, margins and custom tags all come from
 * the model. setStory and invalidateAll set dirty bits and request a rebind; executeBindings then
 * reads every property once and applies all of them in one pass. The model is not observed, so
 * changes inside it show only after setStory is called again or the binding is invalidated.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowHeaderBindingImpl extends RowHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single bound view at index 0 is passed up as tvHeader, and zero observable slots are
        // requested.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a new model; mask 0x3 covers both, so either one
                // reapplies every property.
                mDirtyFlags = 0x2L;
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
        // 50 is the id also passed to notifyPropertyChanged in setStory; other ids are rejected
        // with false.
        if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.SectionHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable com.lordetia.core.viewmodel.SectionHeaderView Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock, so bits set during binding trigger another pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        int storyColorInt = 0;
        com.lordetia.core.helper.ViewMarginsHelper storyMargin = null;
        java.lang.String storyHeader = null;
        java.lang.String storyFontPath = null;
        android.graphics.drawable.Drawable androidDatabindingAdaptersConvertersConvertColorToDrawableStoryBgColor = null;
        int storyBgColor1 = 0;
        int storySize = 0;
        com.lordetia.core.viewmodel.SectionHeaderView story = mStory;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null story leaves every value at its default: color 0 and bgColor 0 are fully
                // transparent ARGB, size is 0, and header, font path and margin are null.
                if (story != null) {
                    // read story.color
                    storyColorInt = story.getColor();
                    // read story.margin
                    storyMargin = story.getMargin();
                    // read story.header
                    storyHeader = story.getHeader();
                    // read story.fontPath
                    storyFontPath = story.getFontPath();
                    // read story.bgColor
                    storyBgColor1 = story.getBgColor();
                    // read story.size
                    storySize = story.getSize();
                }


                // read Converters.convertColorToDrawable(story.bgColor)
                androidDatabindingAdaptersConvertersConvertColorToDrawableStoryBgColor = androidx.databinding.adapters.Converters.convertColorToDrawable(storyBgColor1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvHeader.setTextColor(storyColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, storyHeader);
            // setTextSize with a plain number uses scaled pixels, so size 18 gives 18sp, while 0
            // makes the text zero-sized.
            this.tvHeader.setTextSize(storySize);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvHeader, storyFontPath);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvHeader, androidDatabindingAdaptersConvertersConvertColorToDrawableStoryBgColor);
            com.lordetia.core.binding.Adapters.setMarginToView(this.tvHeader, storyMargin);
            // The whole story object is passed here and may be null when no model is set.
            com.lordetia.core.binding.Adapters.setCustomTags(this.tvHeader, story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Renders an article's author row from two inputs. CommonArticleData supplies the author text, the
 * sponsor image URL and the vangPlus flag, and DisplayOptions supplies the author's color, size,
 * font, leading, tracking and hide switch. Each setter ORs in its own dirty bit (data 0x1, options
 * 0x2) and requests a rebind, while invalidateAll sets 0x4 for a full pass. executeBindings takes
 * and clears those bits, adds derived bits above 0x4 for the branches it takes, and writes each
 * group of views only when one of its inputs changed. The author's visibility depends on both
 * inputs and on the sponsor URL, so it is recomputed whenever any of the three low bits is set.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.core.binding.ImageBinding;

public class ArticleAuthorRowBindingImpl extends ArticleAuthorRowBinding {

    /**
     * Null because the row has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArticleAuthorRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 slots: 0 is the root, 1 is sponsor, 2 is vangPlus and 3 is author, matching how
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleAuthorRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Required because the sponsor image is loaded through
        // mBindingComponent.getImageBinding().
        ensureBindingComponentIsNotNull(ImageBinding.class);
        this.author.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sponsor.setTag(null);
        this.vangPlus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces any bits with 0x4, and 0x4 falls inside every mask
                // executeBindings tests (0x5, 0x6, 0x7), so the next pass redoes all views.
                mDirtyFlags = 0x4L;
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
        // Id 2 selects display options and id 1 selects data, matching the ids each setter
        // notifies; any other id returns false.
        if (2 == variableId) {
            setDisplayOptions((com.ellafen.vanguardia.feature.home.presentation.DisplayOptions) variable);
        }
        else if (1 == variableId) {
            setData((com.ellafen.vanguardia.feature.articles.domain.CommonArticleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayOptions(@Nullable com.ellafen.vanguardia.feature.home.presentation.DisplayOptions DisplayOptions) {
        // Display options raise only bit 0x2, so the next pass restyles the author and recomputes
        // its visibility but leaves the text, sponsor and vangPlus untouched.
        this.mDisplayOptions = DisplayOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.ellafen.vanguardia.feature.articles.domain.CommonArticleData Data) {
        // Data raises bit 0x1, which covers the text, sponsor, vangPlus and author visibility but
        // not the author's styling.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.articles.domain.CommonArticleData data = mData;
        com.ellafen.vanguardia.feature.home.presentation.DisplayOptions displayOptions = mDisplayOptions;
        float displayOptionsAuthorTracking = 0f;
        boolean displayOptionsHideAuthor = false;
        java.lang.String dataFormattedSponsorImageUrl = null;
        int authorVisibility = 0;
        float displayOptionsAuthorLeading = 0f;
        int displayOptionsAuthorFont = 0;
        int dataVangPlusBooleanVanguardPlusVisibilityVanguardPlusVisibility = 0;
        int displayOptionsAuthorColor = 0;
        int displayOptionsAuthorSize = 0;
        java.lang.Boolean dataVangPlus = null;
        java.lang.String dataDefaultAuthorsDisplay = null;
        int sponsorVisibility = 0;
        boolean dataVangPlusBooleanVanguardPlus = false;
        boolean dataDefaultAuthorsDisplayNullDisplayOptionsHideAuthor = false;
        boolean dataFormattedSponsorImageUrlNotNull = false;

        // Styling values are read only when display options changed or on a full pass; a null
        // options object leaves them all at 0.
        if ((dirtyFlags & 0x6L) != 0) {


                if (displayOptions != null) {
                    // read displayOptions.authorTracking
                    displayOptionsAuthorTracking = displayOptions.getAuthorTracking();
                    // read displayOptions.authorFont
                    displayOptionsAuthorFont = displayOptions.getAuthorFont();
                    // read displayOptions.authorLeading
                    displayOptionsAuthorLeading = displayOptions.getAuthorLeading();
                    // read displayOptions.authorSize
                    displayOptionsAuthorSize = displayOptions.getAuthorSize();
                    // read displayOptions.authorColor
                    displayOptionsAuthorColor = displayOptions.getAuthorColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // These are data-only values. With null data the sponsor URL and vangPlus both stay
            // null, and since safeUnbox turns a null Boolean into false, both images go GONE.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.formattedSponsorImageUrl
                    dataFormattedSponsorImageUrl = data.getFormattedSponsorImageUrl();
                    // read data.vangPlus
                    dataVangPlus = data.getVangPlus();
                }


                // read data.formattedSponsorImageUrl == null
                boolean dataFormattedSponsorImageUrlNull = (dataFormattedSponsorImageUrl) == (null);


                if((dirtyFlags & 0x5L) != 0) {
                    if(dataFormattedSponsorImageUrlNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(data.vangPlus)
                dataVangPlusBooleanVanguardPlus = androidx.databinding.ViewDataBinding.safeUnbox(dataVangPlus);


                if((dirtyFlags & 0x5L) != 0) {
                    if(dataVangPlusBooleanVanguardPlus) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read data.formattedSponsorImageUrl == null ? View.GONE : View.VISIBLE
                sponsorVisibility = ((dataFormattedSponsorImageUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.vangPlus ? View.VISIBLE : View.GONE
                dataVangPlusBooleanVanguardPlusVisibilityVanguardPlusVisibility = ((dataVangPlusBooleanVanguardPlus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The author text is read on any of the three low bits, even when only display
                // options changed, because the visibility rule below needs it.
                if (data != null) {
                    // read data.defaultAuthorsDisplay
                    dataDefaultAuthorsDisplay = data.defaultAuthorsDisplay();
                }


                // read data.defaultAuthorsDisplay == null
                boolean dataDefaultAuthorsDisplayNull = (dataDefaultAuthorsDisplay) == (null);


                if((dirtyFlags & 0x7L) != 0) {
                    if(dataDefaultAuthorsDisplayNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // hideAuthor is read only when author text exists (bit 0x200); when the text is null the
        // author is hidden anyway, so the option would not matter.
        if ((dirtyFlags & 0x200L) != 0) {

                if (displayOptions != null) {
                    // read displayOptions.hideAuthor
                    displayOptionsHideAuthor = displayOptions.getHideAuthor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read data.defaultAuthorsDisplay == null ? true : displayOptions.hideAuthor
                boolean dataDefaultAuthorsDisplayNull = (dataDefaultAuthorsDisplay) == (null);
                // For example, non-null author text with hideAuthor false gives false and raises
                // 0x800, while null author text gives true and raises 0x1000 without consulting
                // the options.
                dataDefaultAuthorsDisplayNullDisplayOptionsHideAuthor = ((dataDefaultAuthorsDisplayNull) ? (true) : (displayOptionsHideAuthor));


                if((dirtyFlags & 0x7L) != 0) {
                    if(dataDefaultAuthorsDisplayNullDisplayOptionsHideAuthor) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Only an author not yet hidden needs the sponsor check. The URL is read again here
        // because the data block above is skipped when only display options changed.
        if ((dirtyFlags & 0x800L) != 0) {

                if (data != null) {
                    // read data.formattedSponsorImageUrl
                    dataFormattedSponsorImageUrl = data.getFormattedSponsorImageUrl();
                }
                // read data.formattedSponsorImageUrl != null
                dataFormattedSponsorImageUrlNotNull = (dataFormattedSponsorImageUrl) != (null);
        }
        // For example, with author text present, hideAuthor false and a sponsor URL set, the first
        // test is false and the sponsor test is true, so the author goes GONE; with no sponsor URL
        // it stays VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                // the author is hidden when it is missing, hidden by the display options or a sponsor is shown
                authorVisibility = (((dataDefaultAuthorsDisplayNullDisplayOptionsHideAuthor) ? (true) : (dataFormattedSponsorImageUrlNotNull)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The author text is set only when data changed or on a full pass; a change of display
            // options alone keeps the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, dataDefaultAuthorsDisplay);
            this.sponsor.setVisibility(sponsorVisibility);
            // The sponsor URL is passed even when null; the visibility set just above hides the
            // view in that case.
            this.mBindingComponent.getImageBinding().setImageSponsor(this.sponsor, dataFormattedSponsorImageUrl);
            this.vangPlus.setVisibility(dataVangPlusBooleanVanguardPlusVisibilityVanguardPlusVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Styling is written only on 0x2 or 0x4, so a data change alone keeps the previous
            // styling.
            this.author.setTextColor(displayOptionsAuthorColor);
            this.author.setTextSize(displayOptionsAuthorSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.author, displayOptionsAuthorFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.author, displayOptionsAuthorLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.author, displayOptionsAuthorTracking);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.author.setVisibility(authorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): displayOptions
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(data.vangPlus) is false
        flag 4 (0x10L): safeUnbox(data.vangPlus) is true
        flag 5 (0x20L): data.formattedSponsorImageUrl != null
        flag 6 (0x40L): data.formattedSponsorImageUrl == null
        flag 9 (0x200L): data.defaultAuthorsDisplay != null
        flag 10 (0x400L): data.defaultAuthorsDisplay == null
        flag 11 (0x800L): author not hidden
        flag 12 (0x1000L): author hidden
    flag mapping end*/
}

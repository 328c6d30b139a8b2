/*
 * Binds a BoardHeaderViewModel to a header with a FrameLayout root, an inner ConstraintLayout, a
 * sponsor image, a title, a start guideline view and two bound views. setModel sets a dirty bit
 * and requests a rebind. executeBindings takes a snapshot of the bits and clears them under the
 * lock, reads each model property once, derives visibilities, and writes everything to the views.
 * No fields are observed and no listeners are attached, so the views change only through setModel
 * or invalidateAll.
 */
package com.ellafen.vanguardia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleBoardHeaderBindingImpl extends ArticleBoardHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, every one of the 7 slots is found through binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ArticleBoardHeaderBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        // Slots: 0 FrameLayout, 1 ConstraintLayout, 2 sponsor, 3 title, 4 startGuideline, 5 and 6
        // the two bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ArticleBoardHeaderBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final android.view.View root,
            final Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Required because executeBindings loads the sponsor image through getImageBinding.
        this.ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.sponsor.setTag(null);
        this.startGuideline.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and lies inside the 0x3 mask, so the whole
                // header is written on the next pass.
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
        // Id 3 is the model variable; any other id is refused with false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardHeaderViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change and is also inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a change that arrives
            // mid-pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitleColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelSectionBackgroundColor = 0;
        android.graphics.Rect modelOffset = null;
        int modelShowVerticalBoundsAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int modelShowVerticalBoundsAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String modelSponsorImgUrl = null;
        java.lang.String modelTitle = null;
        boolean modelShowVerticalBounds = false;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelBackgroundColor = 0;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardHeaderViewModel model = mModel;
        int modelSponsorAndroidViewViewGONE = 0;

        // Runs on a model change or full invalidation. With a null model, titleColor and both
        // background colors are 0 (transparent), showVerticalBounds is false and the sponsor URL
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.offset
                    modelOffset = model.getOffset();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.sponsorImgUrl
                    modelSponsorImgUrl = model.getSponsorImgUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.showVerticalBounds
                    modelShowVerticalBounds = model.getShowVerticalBounds();
                    // read model.sectionBackgroundColor
                    androidxDatabindingViewDataBindingSafeUnboxModelSectionBackgroundColor = model.getSectionBackgroundColor();
                    // read model.imageFormat
                    modelImageFormat = model.getImageFormat();
                    // read model.backgroundColor
                    androidxDatabindingViewDataBindingSafeUnboxModelBackgroundColor = model.getBackgroundColor();
                }
            // Bits 0x4 to 0x20 only record the branch taken on the local copy; nothing below reads
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowVerticalBounds) {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                }
            }


                // read model.showVerticalBounds ? View.GONE : View.VISIBLE
                modelShowVerticalBoundsAndroidViewViewGONEAndroidViewViewVISIBLE = ((modelShowVerticalBounds) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read model.showVerticalBounds ? View.VISIBLE : View.GONE
                modelShowVerticalBoundsAndroidViewViewVISIBLEAndroidViewViewGONE = ((modelShowVerticalBounds) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.sponsorImgUrl == null
            boolean ModelSponsorImgUrlNull = (modelSponsorImgUrl) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(ModelSponsorImgUrlNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read model.sponsorImgUrl == null ? View.GONE : View.VISIBLE
            modelSponsorAndroidViewViewGONE = ((ModelSponsorImgUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The section color and the offset padding go on the outer frame, while the model's
            // own background color goes on the inner layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelSectionBackgroundColor));
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.mboundView0, modelOffset);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelBackgroundColor));
            this.mboundView5.setVisibility(modelShowVerticalBoundsAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView6.setVisibility(modelShowVerticalBoundsAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.sponsor.setVisibility(modelSponsorAndroidViewViewGONE);
            // Called even when the sponsor is hidden, so the loader receives a null URL in that
            // case.
            this.mBindingComponent.getImageBinding().setImageUrl(this.sponsor, modelSponsorImgUrl, modelImageFormat);
            this.startGuideline.setVisibility(modelShowVerticalBoundsAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            // A raw ARGB int; with a null model it is 0, which makes the title text transparent.
            this.title.setTextColor(modelTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.showVerticalBounds ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.showVerticalBounds ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.showVerticalBounds ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.showVerticalBounds ? View.GONE : View.VISIBLE
        flag 6 (0x40L): model.sponsorImgUrl == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.sponsorImgUrl == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

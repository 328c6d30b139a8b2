/*
 * Implements the semaphore item binding. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies every model property onto the views in one
 * pass. One long, mDirtyFlags, is guarded by synchronizing on this and records what changed;
 * executeBindings takes and clears it, and either bit 0x1 (model) or bit 0x2 (invalidateAll) makes
 * it re-read all properties. The image URL goes to the ImageBinding from the binding component,
 * whose presence the constructor checks. Clicks on the root layout reach the model's onClick
 * through one reusable OnClickListenerImpl.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.core.binding.ImageBinding;
import com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItemImpl;

public class ItemSemaphoreBindingImpl extends ItemSemaphoreBinding {

    /**
     * Both sIncludes and sViewsWithIds are null, so mapBindings finds the views from their binding
     * tags alone, with no included layouts and no extra IDs to look up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a five-slot array, and the private constructor unpacks it by index: 0 is
     * the root layout, 1 is title, 2 is image, 3 is semaphoreIcon and 4 is epigraph.
     */
    public ItemSemaphoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSemaphoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Fails at construction if the binding component cannot supply ImageBinding, because
        // executeBindings calls mBindingComponent.getImageBinding() for the main image.
        ensureBindingComponentIsNotNull(ImageBinding.class);
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.epigraph.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.semaphoreIcon.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding, so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets the first dirty state, so the first pass binds every view even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone is enough because executeBindings
                // re-reads everything whenever bit 0x1 or bit 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. That includes the starting all-ones value, which
            // stays until the constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 3 is the model variable, the same ID that setModel passes to notifyPropertyChanged.
        // Any other ID returns false, which tells the caller this layout does not declare that
        // variable.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItemImpl.SemaphoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItemImpl.SemaphoreItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps any pending 0x2 from invalidateAll, so setting a model before the first
            // pass does not drop that bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 3 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no observable fields are tracked. Changes
        // inside the model only reach the views when setModel or invalidateAll runs again.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setModel that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSummarySize = 0;
        int modelTitleFont = 0;
        int modelSemaphoreColor = 0;
        java.lang.String modelSummary = null;
        int modelTitleSize = 0;
        float modelSummaryTracking = 0;
        float modelSummaryLeading = 0;
        java.lang.String modelTitle = null;
        // Reads mModel once, so all values in this pass come from the same model even if setModel
        // runs meanwhile.
        com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItemImpl.SemaphoreItemViewModel model = mModel;
        java.lang.String modelMainImageUrl = null;
        int modelSummaryColor = 0;
        int modelImageVisibility = 0;
        int modelSummaryFont = 0;
        int modelSummaryVisibility = 0;
        int modelTitleColor = 0;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        com.ellafen.common.networking.api.ContentTextAlign modelContentTextAlign = null;
        android.view.View.OnClickListener modelOnClickAndroidViewViewOnClickListener = null;
        boolean modelMainImageUrlNull = false;
        boolean modelSummaryNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: 0 for numbers and colors, null
                // for strings and the listener. Because the null URL and the null summary both
                // count as null, the image and the epigraph end up GONE.
                if (model != null) {
                    // read model.semaphoreColor
                    modelSemaphoreColor = model.getSemaphoreColor();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.summaryTracking
                    modelSummaryTracking = model.getSummaryTracking();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.summaryFont
                    modelSummaryFont = model.getSummaryFont();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.summarySize
                    modelSummarySize = model.getSummarySize();
                    // read model.summaryLeading
                    modelSummaryLeading = model.getSummaryLeading();
                    // read model::onClick
                    modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.imageFormat
                    modelImageFormat = model.getImageFormat();
                    // read model.mainImageUrl
                    modelMainImageUrl = model.getMainImageUrl();
                    // read model.summary
                    modelSummary = model.getSummary();
                    // read model.contentTextAlign
                    modelContentTextAlign = model.getContentTextAlign();
                    // read model.summaryColor
                    modelSummaryColor = model.getSummaryColor();
                }

                // read (model.mainImageUrl == null)
                modelMainImageUrlNull = (modelMainImageUrl) == (null);
                // read (model.summary == null)
                modelSummaryNull = (modelSummary) == (null);
            // Records in the local copy of the flags which side of the URL null test applies: 0x20
            // when the URL is null, 0x10 otherwise, as in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMainImageUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Does the same for the summary: 0x8 when it is null, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSummaryNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.mainImageUrl == null) ? View.GONE : View.VISIBLE
                modelImageVisibility = ((modelMainImageUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (model.summary == null) ? View.GONE : View.VISIBLE
                modelSummaryVisibility = ((modelSummaryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Rewrites every view whenever bit 0x1 or bit 0x2 is set. For example, after setModel
        // alone the flags are 0x1, 0x1 & 0x3 is 1, and all setters run, including those whose
        // values did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            // The epigraph shows the summary: text, color, visibility and size here, then font,
            // alignment, leading and tracking through the TextViewBindingsKt helpers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, modelSummary);
            this.epigraph.setTextColor(modelSummaryColor);
            this.epigraph.setVisibility(modelSummaryVisibility);
            // The int size is widened to float, and TextView.setTextSize(float) reads it in scaled
            // pixels.
            this.epigraph.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, modelSummaryFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.epigraph, modelContentTextAlign);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, modelSummaryTracking);
            this.image.setVisibility(modelImageVisibility);
            // The image is hidden when the URL is null, yet setImageUrl still runs and then
            // receives a null URL together with the format.
            mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // A null model makes setValue return null, and passing null here removes any click
            // listener from the root layout.
            this.mboundView0.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            // Tints the semaphore icon with the model's semaphore color through setSupportTint.
            com.ellafen.vanguardia.core.binding.ImageBindingKt.setSupportTint(this.semaphoreIcon, modelSemaphoreColor);
            this.title.setTextSize(modelTitleSize);
            this.title.setTextColor(modelTitleColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. Each rebind replaces it, so one listener
         * instance serves every model the binding shows.
         */
        private SemaphoreItemImpl.SemaphoreItemViewModel value;
        /**
         * Returns null for a null model, so the root view gets no listener at all rather than one
         * that would call onClick on null.
         */
        public OnClickListenerImpl setValue(SemaphoreItemImpl.SemaphoreItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the last setValue. executeBindings installs this listener
            // only when that model was non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.summary != null
        flag 3 (0x8L): model.summary == null
        flag 4 (0x10L): model.mainImageUrl != null
        flag 5 (0x20L): model.mainImageUrl == null
    flag mapping end*/
}

/*
 * Fills a walkthrough list row from a WalkthroughNewItemViewModel. It puts the model's title and
 * subtitle into two TextViews and passes its local resource string to Adapters.setSrcResource for
 * the icon. setModel records bit 0x1 and requests a rebind. executeBindings then reads all three
 * values in one pass and writes them whenever the model bit or the full-refresh bit 0x2 is set.
 * There are no click callbacks and no observable fields.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowWalkthroughNewItemBindingImpl extends RowWalkthroughNewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowWalkthroughNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Four views are mapped: 0 is the ConstraintLayout root, 1 the icon, 2 the title and 3 the
     * subtitle. Only 1 and 2 are public fields on the superclass. The 0 means no observable
     * fields.
     */
    private RowWalkthroughNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The tag is cleared on each bound view once it is held.
        this.walkthroughItemIcon.setTag(null);
        this.walkthroughItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside mask 0x3, so the pass rewrites all
                // three views.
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
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 also lies in mask 0x3, so a new model rewrites title, subtitle and icon together.
     */
    public void setModel(@Nullable com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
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
            // The mask is read and reset under one lock, so a setModel during binding is kept for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGetValue = null;
        java.lang.String modelSubtitleGetValue = null;
        com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewItemViewModel model = mModel;
        java.lang.String modelLocalResourceGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If model is null, all three values stay null. Both texts and the icon resource
                // are then set from null.
                if (model != null) {
                    // read model.title
                    modelTitleGetValue = model.getTitle();
                    // read model.subtitle
                    modelSubtitleGetValue = model.getSubtitle();
                    // read model.localResource
                    modelLocalResourceGetValue = model.getLocalResource();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubtitleGetValue);
            // The icon receives the model's resource value as a String, not as a numeric resource
            // id.
            com.lordetia.core.binding.Adapters.setSrcResource(this.walkthroughItemIcon, modelLocalResourceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walkthroughItemTitle, modelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Fills one walkthrough row's icon, title and subtitle from plain getters on a
 * WalkthroughNewItemViewModel. Nothing in the model is observed, so the row refreshes only when
 * setModel or invalidateAll is called. Bit 0x1 marks a new model and 0x2 a full invalidation.
 * executeBindings reads all three getters and writes all three views when either bit is set.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowWalkthroughNewItemBindingImpl extends RowWalkthroughNewItemBinding {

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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowWalkthroughNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the title and 3 the subtitle
        // TextView, which has no public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowWalkthroughNewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered; onFieldChange therefore always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.walkthroughItemIcon.setTag(null);
        this.walkthroughItemTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass clears the texts from the still-null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough, because executeBindings tests 0x3, which already covers a
                // pending 0x1.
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
            // 3 is the model's variable id; any other id returns false.
            if (3 == variableId) {
                setModel((com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughNewItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughNewItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelImage = null;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;

        // The flags are copied and cleared in one locked step, so a setModel arriving during
        // binding is picked up on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughNewItemViewModel model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three values stay null, so both texts are set to null and
                // the icon setter receives null.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                }
        }
        // Both sections share mask 0x3, so all three views are rewritten together even if only one
        // getter's value differs.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelSubtitle);
            // The icon goes through the view model's static setImageResourceId, which receives the
            // image value as a string.
            com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughNewItemViewModel.setImageResourceId(this.walkthroughItemIcon, modelImage);
            TextViewBindingAdapter.setText(this.walkthroughItemTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

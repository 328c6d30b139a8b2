/*
 * Binds a CommentsViewModel to a FrameLayout root, which is shown or hidden by the model's show
 * flag, and to an inner TextView that holds the comment count text. setModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings takes and clears those bits under the lock,
 * then applies visibility and text. This layout has no includes, no click handling and no observed
 * fields.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentsBindingImpl extends ItemCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layout and has no views found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound slots: 0 is the FrameLayout root and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass apply the model, or the defaults when none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 replaces any pending 0x1; both lie in the 0x3 mask, so
                // the next pass still applies the model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing else is tracked, so only this object's flags count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "model"
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.detail.CommentsViewModel) variable);
        }
        else {
            // Ids other than 3 are ignored and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.detail.CommentsViewModel Model) {
        // The field is written before the flag, so the pass that follows reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setModel during the pass triggers
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, show stays false and numComments stays null, so the whole item is
        // GONE and its text is cleared.
        @Nullable boolean modelShow = false;
        @Nullable java.lang.String modelNumComments = null;
        @Nullable int modelShowViewVISIBLEViewGONE = 0;
        @Nullable com.ellafen.vanguardia.feature.articles.presentation.detail.CommentsViewModel model = mModel;

        // Either a new model (0x1) or a full invalidation (0x2) rereads show and numComments.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.show
                    modelShow = model.getShow();
                    // read model.numComments
                    modelNumComments = model.getNumComments();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.show ? View.VISIBLE : View.GONE
                modelShowViewVISIBLEViewGONE = ((modelShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root's visibility hides the count together with its container. For example, show
            // false gives GONE even when numComments holds text.
            this.mboundView0.setVisibility(modelShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNumComments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): !model.show
        flag 3 (0x8L): model.show
    flag mapping end*/
}

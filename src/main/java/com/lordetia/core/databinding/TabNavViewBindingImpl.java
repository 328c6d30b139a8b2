/*
 * Binds a tab navigation layout to a Tab model. The model's text resource drives a label, and its
 * observable dot count drives a badge image and a count TextView. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and writes just the affected values to the views. Bit 0x1 means the dot count
 * changed, 0x2 means a new model was set, and 0x4 means everything was invalidated. The dot count
 * is the only observed field, held in local slot 0, so its changes arrive through onFieldChange.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;

public class TabNavViewBindingImpl extends TabNavViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no binding expression, so it is found by its id and placed at index 4,
        // after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.icon, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the object reads as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TabNavViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, text at 1, dot at 2, the count TextView at 3 and the
        // icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabNavViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for the model's ObservableInt dot count.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.dot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the variable id that setModel reports with notifyPropertyChanged; any other id is
        // left unhandled and returns false.
        if (30 == variableId) {
            setModel((com.lordetia.core.ui.view.Tab) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.ui.view.Tab Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDotCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the change of the ObservableInt's whole value, marks bit 0x1; returning
     * true tells the base class to schedule a rebind.
     */
    private boolean onChangeModelDotCount(androidx.databinding.ObservableInt ModelDotCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelDotCountGetValue = 0;
        androidx.databinding.ObservableInt modelDotCount = null;
        java.lang.String modelDotCountString = null;
        com.lordetia.core.ui.view.Tab model = mModel;
        int modelTextGetValue = 0;
        boolean modelDotCountIsZero = false;
        int modelDotCountVisibility = 0;
        int modelTextVisibility = 0;
        boolean modelTextLessThanOne = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // The text depends only on the model, so a dot count change alone (bit 0x1) skips this
            // block.
            if ((dirtyFlags & 0x6L) != 0) {

                // With no model the text stays 0, which counts as less than 1 and hides the label.
                if (model != null) {
                    // read model.text
                    modelTextGetValue = model.getText();
                }


                // read model.text < 1
                modelTextLessThanOne = (modelTextGetValue) < (1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelTextLessThanOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read model.text < 1 ? GONE : VISIBLE
                modelTextVisibility = ((modelTextLessThanOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (model != null) {
                // read model.dotCount
                modelDotCount = model.getDotCount();
            }
            // Registers a listener on the current dot count in slot 0, and a null clears the slot,
            // so a later set on the counter calls onFieldChange.
            updateRegistration(0, modelDotCount);


            // Example: a count of 3 gives the string "3" and VISIBLE, while a count of 0 or a
            // missing model gives "0" and GONE.
            if (modelDotCount != null) {
                // read model.dotCount.get()
                modelDotCountGetValue = modelDotCount.get();
            }


            // read model.dotCount.get() == 0
            modelDotCountIsZero = (modelDotCountGetValue) == (0);


                // read java.lang.String.valueOf(model.dotCount.get())
                modelDotCountString = java.lang.String.valueOf(modelDotCountGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(modelDotCountIsZero) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read model.dotCount.get() == 0 ? GONE : VISIBLE
                modelDotCountVisibility = ((modelDotCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if((dirtyFlags & 0x7L) != 0) {

            // The badge image and the count text share one visibility, so they appear or hide
            // together.
            this.dot.setVisibility(modelDotCountVisibility);
            this.mboundView3.setVisibility(modelDotCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDotCountString);
        }
        if((dirtyFlags & 0x6L) != 0) {

            // The text is an int passed to setText(int), a string resource id; values below 1 are
            // only hidden, never set.
            if (!modelTextLessThanOne) {
                this.text.setText(modelTextGetValue);
            }
            this.text.setVisibility(modelTextVisibility);
        }
    }

}

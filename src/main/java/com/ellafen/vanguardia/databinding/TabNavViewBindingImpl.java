/*
 * Fills one tab from a TabViewModel. The icon and text take plain int resource ids, and the root's
 * selected state follows the ObservableBoolean model.selected. The ObservableInt model.dotCount
 * drives both the dot image and a count label, which are hidden when the count is exactly 0. Two
 * observable slots are watched (0 for dotCount, 1 for selected), and each change sets its own
 * dirty bit (0x1 or 0x2). setModel sets 0x4 and invalidateAll sets 0x8, so executeBindings can
 * limit each pass to the masks 0xd (dot), 0xc (icon and text) and 0xe (selection).
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabNavViewBindingImpl extends TabNavViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TabNavViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five mapped views are indexed 0 root, 1 icon, 2 text, 3 dot, 4 count label, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabNavViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: dotCount and selected.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.dot.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in 0xd, 0xc and 0xe, so an invalidation reapplies all three
                // groups.
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            // A value that is not a TabViewModel or null makes this cast throw ClassCastException.
            setModel((com.ellafen.vanguardia.ui.TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.ui.TabViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 also falls in all three masks, so a new model recomputes and re-registers
            // everything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDotCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDotCount(androidx.databinding.ObservableInt ModelDotCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xd, so a count change touches just the dot and
                    // count label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so a selection change touches just the root's
                    // selected state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared while holding the lock, so changes made during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelDotCountGet = 0;
        androidx.databinding.ObservableInt modelDotCount = null;
        java.lang.String stringValueOfModelDotCountGet = null;
        com.ellafen.vanguardia.ui.TabViewModel model = mModel;
        int modelText = 0;
        int modelIconRes = 0;
        boolean modelDotCountGetInt0 = false;
        int modelDotCountGetInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean modelSelected = null;
        boolean modelSelectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.dotCount
                        modelDotCount = model.getDotCount();
                    }
                    // Pointing slot 0 at the current model's dotCount stops changes on a replaced
                    // model's observable from triggering rebinds.
                    updateRegistration(0, modelDotCount);


                    if (modelDotCount != null) {
                        // read model.dotCount.get()
                        modelDotCountGet = modelDotCount.get();
                    }


                    // read model.dotCount.get() == 0
                    modelDotCountGetInt0 = (modelDotCountGet) == (0);
                    // read String.valueOf(model.dotCount.get())
                    stringValueOfModelDotCountGet = java.lang.String.valueOf(modelDotCountGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelDotCountGetInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.dotCount.get() == 0 ? View.GONE : View.VISIBLE
                    modelDotCountGetInt0ViewGONEViewVISIBLE = ((modelDotCountGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // Both reads are plain getters, not observables, so they refresh only on
                    // setModel or invalidateAll.
                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                        // read model.iconRes
                        modelIconRes = model.getIconRes();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.selected
                        modelSelected = model.getSelected();
                    }
                    // With a null model, slot 1 is registered with null and selection falls back
                    // to false.
                    updateRegistration(1, modelSelected);


                    if (modelSelected != null) {
                        // read model.selected.get()
                        modelSelectedGet = modelSelected.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.dot.setVisibility(modelDotCountGetInt0ViewGONEViewVISIBLE);
            // The count label and the dot share one visibility value, so they always appear and
            // disappear together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfModelDotCountGet);
            this.mboundView4.setVisibility(modelDotCountGetInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.icon.setImageResource(modelIconRes);
            // modelText is an int, so this uses TextView's resource-id overload rather than a
            // string.
            this.text.setText(modelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView0.setSelected(modelSelectedGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dotCount
        flag 1 (0x2L): model.selected
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.dotCount.get() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.dotCount.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}

/*
 * Fills the tab_view layout from a TabItem: its label goes to a TextView and its icon resource id
 * goes to the tab icon. Nothing in the model is observed. Views update only after setModel (bit
 * 0x1) or invalidateAll (bit 0x2) sets a dirty bit and executeBindings runs.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabViewBindingImpl extends TabViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view in this layout carries a binding tag, so none needs lookup by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView label;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since no observable field is read.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        this.tabIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 30 is the id that setModel reports; other ids return false.
        if (30 == variableId) {
            setModel((com.lordetia.core.model.TabItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.model.TabItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setModel call during binding triggers a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIconResId = 0;
        java.lang.String modelLabel = null;
        com.lordetia.core.model.TabItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the label null and the icon id 0, and both are still written
                // to the views below.
                if (model != null) {
                    // read model.iconResId
                    modelIconResId = model.getIconResId();
                    // read model.label
                    modelLabel = model.getLabel();
                }
        }
        if((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelLabel);
            this.tabIcon.setImageResource(modelIconResId);
        }
    }

}

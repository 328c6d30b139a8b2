/*
 * Binds the notifications walkthrough layout to one model whose adapter drives the RecyclerView at
 * index 1. The title and subtitle TextViews are found by id and exposed to the parent class; the
 * root and the list are found by binding tag. SetModel marks bit 0x1 and requests a rebind, and
 * executeBindings then sets the list adapter whenever the model or a full invalidation is pending.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;

public class ViewWalkthroughNotificationsBindingImpl extends ViewWalkthroughNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title and subtitle carry ids rather than binding tags, and this map sends them to slots
        // 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.walkthrough_new_title, 2);
        sViewsWithIds.put(R.id.walkthrough_new_subtitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewWalkthroughNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, list 1, title 2, subtitle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewWalkthroughNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's TextView arguments receive the subtitle (slot 3) first and then the title
        // (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; it is included in the 0x3 mask below, so the
                // adapter is set again.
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
        // Id 30 is the only variable this layout accepts; any other id returns false.
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNotificationsViewModel Model) {
        // Bit 0x1 together with the rebind request defers the adapter change to the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never make this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so a setModel call during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.inqbarna.adapters.BasicBindingAdapter<com.inqbarna.adapters.TypeMarker> modelAdapter = null;
        com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNotificationsViewModel model = mModel;

        // Mask 0x3 covers a new model or a full refresh; with a null model the adapter stays null
        // and the list is left with no adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setAdapter(modelAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

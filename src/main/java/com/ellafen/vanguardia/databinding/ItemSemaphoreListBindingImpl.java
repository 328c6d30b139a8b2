/*
 * Implements the semaphore list binding. setModel records the change in mDirtyFlags and requests a
 * rebind, and executeBindings then reads the model's item list and visibility and applies them to
 * a RecyclerView and its FrameLayout container. The list is handed to
 * SemaphoreItemImpl.setSemaphoreItems together with the binding component cast to
 * BindingComponent. Only two bits are in use, 0x1 for a set model and 0x2 for invalidateAll, and
 * either one causes a full rebind.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSemaphoreListBindingImpl extends ItemSemaphoreListBinding {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ItemSemaphoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the newsLinks FrameLayout and index 1 is the
        // RecyclerView kept as mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSemaphoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.newsLinks.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the list and the visibility are applied even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // ID 3 is the model variable; any other ID returns false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItems Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll; either bit leads to the same full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside SemaphoreItems after setModel do not reach the
        // views until setModel or invalidateAll runs again.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.inqbarna.adapters.TypeMarker> modelItems = null;
        com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItems model = mModel;
        int modelSemaphoreItemsVisibility = 0;

        // With a null model the items stay null and the visibility stays 0, which equals
        // View.VISIBLE, so the container stays shown while the list receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.semaphoreItemsVisibility
                    modelSemaphoreItemsVisibility = model.getSemaphoreItemsVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Requires mBindingComponent to be a BindingComponent; with any other component type
            // this cast throws ClassCastException during binding.
            com.ellafen.vanguardia.feature.articles.presentation.SemaphoreItemImpl.setSemaphoreItems((com.ellafen.vanguardia.di.BindingComponent) mBindingComponent, this.mboundView1, modelItems);
            this.newsLinks.setVisibility(modelSemaphoreItemsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

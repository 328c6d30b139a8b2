/*
 * Binds an AdvertisementView to the root AdLayout by handing both, together with the binding
 * component, to AdvertisementView.performAdView. mDirtyFlags uses bit 0x1 for a new story and 0x2
 * for a full invalidate, and either bit runs the single binding step. The story is not observed,
 * so nothing reaches onFieldChange; a changed story shows up only after setStory is called again.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.viewmodel.AdvertisementView;

public class AdvViewBindingImpl extends AdvViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.lordetia.core.ui.view.AdLayout mboundView0;

    public AdvViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdvViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable is ever registered.
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.lordetia.core.ui.view.AdLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is covered by the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 50 is the same id setStory reports through notifyPropertyChanged.
        if (50 == variableId) {
            setStory((AdvertisementView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(AdvertisementView Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The component is cast to the app's BindingComponent, so a non-null component of any
        // other type throws ClassCastException here.
        BindingComponent bindingComponent = (BindingComponent) mBindingComponent;
        com.lordetia.core.viewmodel.AdvertisementView story = mStory;

        // performAdView is called even when story is null, so it has to handle a null story.
        if ((dirtyFlags & 0x3L) != 0) {

                    com.lordetia.core.viewmodel.AdvertisementView.performAdView(bindingComponent, mboundView0, story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an AdViewModel to the placeholder's root FrameLayout. It observes two LiveData objects
 * from the model, the ad installer and the lifecycle-owner marker, and hands their current values
 * to the static binders bindAdInstaller and bindActivator. Each source has a bit in mDirtyFlags.
 * setModel, the LiveData change handlers and invalidateAll set bits, and executeBindings takes and
 * clears them, then calls only the binders whose inputs changed.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticleAdPlaceholderBindingImpl extends ArticleAdPlaceholderBinding  {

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
    private final android.widget.FrameLayout mboundView0;

    public ArticleAdPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot, the root FrameLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ArticleAdPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for the ad installer LiveData and id 1 for the lifecycle
        // owner LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is inside both masks 0xd and 0xe, so the first pass reads both
                // LiveData values and calls both binders.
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
        // Id 3 is the model, the same id setModel passes to notifyPropertyChanged; other ids
        // return false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.AdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.AdViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads both LiveData objects and moves
            // both observations to the new model's instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAdInstaller((androidx.lifecycle.MutableLiveData<com.ellafen.vanguardia.core.ads.AdInstaller>) object, fieldId);
            case 1 :
                return onChangeModelLifecycleOwner((androidx.lifecycle.LiveData<com.ellafen.vanguardia.core.util.ActivationMarker>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAdInstaller(androidx.lifecycle.MutableLiveData<com.ellafen.vanguardia.core.ads.AdInstaller> ModelAdInstaller, int fieldId) {
        // A LiveData change arrives with field id 0; other ids set no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLifecycleOwner(androidx.lifecycle.LiveData<com.ellafen.vanguardia.core.util.ActivationMarker> ModelLifecycleOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a LiveData update during the pass keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.core.ads.AdInstaller modelAdInstallerGetValue = null;
        androidx.lifecycle.LiveData<com.ellafen.vanguardia.core.util.ActivationMarker> modelLifecycleOwner = null;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.AdViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.ellafen.vanguardia.core.ads.AdInstaller> modelAdInstaller = null;
        com.ellafen.vanguardia.core.util.ActivationMarker modelLifecycleOwnerGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is the installer bit 0x1 plus the model bit 0x4 and the full-refresh bit
                // 0x8. For example, if only the lifecycle owner LiveData fired, the flags are 0x2:
                // 0x2 & 0xd is zero and 0x2 & 0xe is not, so only bindActivator runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.getAdInstaller()
                            modelAdInstaller = model.getAdInstaller();
                        }
                        // Called even when the model is null, so slot 0 always follows whatever
                        // LiveData the current model supplies, null included.
                        updateLiveDataRegistration(0, modelAdInstaller);


                        if (modelAdInstaller != null) {
                            // read model.getAdInstaller().getValue()
                            modelAdInstallerGetValue = modelAdInstaller.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.getLifecycleOwner()
                            modelLifecycleOwner = model.getLifecycleOwner();
                        }
                        updateLiveDataRegistration(1, modelLifecycleOwner);


                        if (modelLifecycleOwner != null) {
                            // read model.getLifecycleOwner().getValue()
                            modelLifecycleOwnerGetValue = modelLifecycleOwner.getValue();
                        }
                }
        }
        // A null model, or a LiveData with no value yet, passes null to the binder; when both
        // flags are due, bindActivator runs before bindAdInstaller.
        if ((dirtyFlags & 0xeL) != 0) {

            com.ellafen.vanguardia.core.util.ActivationMarker.bindActivator(this.mboundView0, modelLifecycleOwnerGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellafen.vanguardia.feature.articles.presentation.viewmodel.AdViewModel.bindAdInstaller(this.mboundView0, modelAdInstallerGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.adInstaller
        flag 1 (0x2L): model.lifecycleOwner
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

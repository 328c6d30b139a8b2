/*
 * Binds a NotificationsViewModel to a FrameLayout that holds a list and a progress bar: the
 * model's adapter is set on the list, and its observable progress flag shows or hides the bar. The
 * flag is watched as local field 0, so flipping it raises bit 0x1 and asks for a pass that touches
 * only the progress bar. setModel raises 0x2 and invalidateAll resets the flags to 0x4; both
 * refresh the list and the bar. Each pass copies and clears mDirtyFlags under the lock.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, all three views are found by tag into a 3-slot
        // array: 0 root, 1 list, 2 progress bar.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass sets the adapter and the bar's visibility even
        // before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setModel((com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is model.progress, registered in executeBindings.
                return onChangeModelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(androidx.databinding.ObservableBoolean ModelProgress, int fieldId) {
        // A change on the ObservableBoolean arrives with field id 0 and raises 0x1.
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
            // Copies and zeroes the flags under the lock, so a change during this pass causes
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.inqbarna.adapters.BasicBindingAdapter<com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel> modelAdapter = null;
        boolean modelProgressGet = false;
        int modelProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelProgress = null;
        com.ellafen.vanguardia.core.notifications.presentation.NotificationsViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter is reread only for a new model or a full invalidation, not when progress
            // flips.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                    }
            }

                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
                // Watches the current progress flag, or nothing when the model or flag is null, so
                // an earlier model's flag no longer triggers passes.
                updateRegistration(0, modelProgress);


                if (modelProgress != null) {
                    // read model.progress.get()
                    modelProgressGet = modelProgress.get();
                }
            // Bits 0x8 and 0x10 record which branch was taken, in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelProgressGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.progress.get() ? View.VISIBLE : View.GONE
                modelProgressViewVISIBLEViewGONE = ((modelProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.list.setAdapter(modelAdapter);
        }
        // A true flag shows the bar; a false flag, a missing flag or no model leaves it GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.progress.setVisibility(modelProgressViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progress
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.progress.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.progress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}

/*
 * Concrete binding for the home screen. It wraps a FrameLayout root whose single include,
 * home_content, becomes a nested HomeContentBinding. It only forwards the home view model and the
 * toolbar view model to that child. Bits in mDirtyFlags are 0x1 model, 0x2 toolbar and 0x4 full
 * refresh. Setters set a bit and request a rebind, and executeBindings passes the changed values
 * down, then flushes the child.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the FrameLayout root, and it holds the home_content include, which
        // goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"home_content"},
            new int[] {1},
            new int[] {R.layout.home_content});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.ellafen.vanguardia.databinding.HomeContentBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here observes view-model fields directly, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ellafen.vanguardia.databinding.HomeContentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag once the root is held in a field.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with just the full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child binding, so a full refresh reaches the home content.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested content binding counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same variable ids as the other bindings: 3 for the model, 6 for the toolbar; anything
        // else returns false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel) variable);
        }
        else if (6 == variableId) {
            setToolbar((com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setToolbar(@Nullable com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can apply here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes made during the pass set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel model = mModel;
        com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel toolbar = mToolbar;

        // 0x6 is toolbar or full refresh; the toolbar is handed to the child, which does the
        // actual binding.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setToolbar(toolbar);
        }
        // 0x5 is model or full refresh; a null model is passed through unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setModel(model);
        }
        // Runs the child's pending bindings now, so the values set above take effect in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

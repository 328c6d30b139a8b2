/*
 * Concrete binding for the login activity layout. It maps the inflated tree into a three-slot
 * array and passes the content frame and toolbar binding to the parent constructor. Invalidation,
 * pending-binding checks, the lifecycle owner and rebinds are all forwarded to the included
 * toolbar binding. Its own state is a single dirty-flag word guarded by synchronizing on this. Bit
 * 0x1 marks a toolbar change and bit 0x2 marks a full invalidation.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordetia.core.R;

public class MenuLoginActivityBindingImpl extends MenuLoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes include_toolbar_std, whose binding goes into
        // slot 1. Three slots are needed because the content frame takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_std"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_std});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MenuLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills slots 0 to 2 as laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the toolbar binding is watched, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.lordetia.core.databinding.IncludeToolbarStdBinding) bindings[1]
            );
        // Marks the toolbar binding as contained by this one, so its pending work is flushed
        // through executeBindingsOn here.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones value from the field initializer instead
                // of OR-ing into it. The constructor calls this method, so the first rebind starts
                // from just the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches the included views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here because executeBindings flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lordetia.core.databinding.IncludeToolbarStdBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the toolbar dirty. Any other property id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeToolbar(com.lordetia.core.databinding.IncludeToolbarStdBinding Toolbar, int fieldId) {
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
            // Flags are read and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update, so each pass only flushes the toolbar's
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Binds the menu login activity layout, which has a root LinearLayout, an included toolbar layout
 * and a FrameLayout with id content, and passes a ToolbarViewModel on to the included toolbar
 * binding. Setting the toolbar sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * reads and clears these bits under the lock, hands the model to the toolbar binding when either
 * bit is set, and then runs the toolbar's own pending bindings. Lifecycle owner and invalidation
 * are forwarded to the included binding so the two stay in step.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel;

public class MenuLoginActivityBindingImpl extends MenuLoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 is the included toolbar and 2 is the content view;
        // this count must match the 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include found under the root view (index 0) maps the toolbar layout into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.ellafen.vanguardia.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // content carries no expressions, so it is listed by id here so that mapBindings still
        // places it in slot 2, which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final com.ellafen.vanguardia.databinding.ToolbarBinding mboundView01;

    public MenuLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView01 = (com.ellafen.vanguardia.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout uses to locate this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the current toolbar model, which is null
        // until setToolbar is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings tests 0x3, so a
                // pending 0x1 is covered by 0x2.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, since executeBindings runs
        // it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 6 is the toolbar's variable id; any other id returns false, which tells the caller
            // the variable is not part of this layout.
            if (6 == variableId) {
                setToolbar((ToolbarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setToolbar(@Nullable ToolbarViewModel Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel toolbar = mToolbar;
        // 0x3 matches either a new toolbar model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setModel(toolbar);
        }
        // Runs even when nothing here was dirty, so changes inside the toolbar binding are still
        // applied.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

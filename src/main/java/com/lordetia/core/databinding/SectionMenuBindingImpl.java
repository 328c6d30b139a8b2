/*
 * Binds section_menu, whose only mapped view is the RecyclerView at index 0, and hands the model's
 * adapter to that list. setModel and a whole-object notification set bit 0x1, and invalidateAll
 * sets 0x2. When either bit is set, executeBindings reads getAdapter and calls setAdapter.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetia.core.viewmodel.SectionListVM;

public class SectionMenuBindingImpl extends SectionMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SectionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and bindings[0] is passed to the superclass as list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SectionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it replaces the initial all-ones value so the first
                // pass sets the adapter.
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
        if (30 == variableId) {
            setModel((com.lordetia.core.viewmodel.SectionListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lordetia.core.viewmodel.SectionListVM Model) {
        // Moves the slot-0 observer to the new model so its whole-object notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lordetia.core.viewmodel.SectionListVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0 triggers a rebind; any other property id returns false. The adapter is therefore
     * re-read only after setModel, a whole-object notification or invalidateAll.
     */
    private boolean onChangeModel(com.lordetia.core.viewmodel.SectionListVM Model, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        SectionListVM.MenuAdapter adapter = null;
        SectionListVM model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves adapter null, so the following setAdapter call passes null
                // to the list.
                if (model != null) {
                    // read model.adapter
                    adapter = model.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.list.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the carrusel board; pending work is tracked as bits in mDirtyFlags. Bit 0x1
 * marks a new model and bit 0x2 a full invalidation. setModel and invalidateAll set a bit and
 * schedule a rebind. executeBindings later reads and clears the flags under the lock, then copies
 * the model's header and items into the views. A null header hides the header view, and the item
 * list goes to BoardCarruselViewModel.setCarruselItems together with the binding component.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleBoardCarruselBindingImpl extends ArticleBoardCarruselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ArticleBoardCarruselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from the root: slot 0 is the root, 1 the header, 2 the recycler view.
        // There are no included layouts and no views mapped by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticleBoardCarruselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags carried the layout's binding markers; they are cleared once the views are
        // mapped.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation covers whatever was already
                // pending.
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
        // Variable id 3 is the model; any other id is refused and reported by returning false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit under the lock because executeBindings reads and clears the same
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel.CarruselItemViewModel> modelItems = null;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel model = mModel;
        java.lang.String modelHeader = null;
        int modelHeaderVisibility = 0;

        // The mask 0x3 covers both bits, so a new model or a full invalidation each refresh every
        // view. Example: flags are 0x1 after setModel(m) and 0x2 after invalidateAll; 0x1 & 0x3
        // and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves header and items null, so the header is hidden and
                // setCarruselItems receives a null list.
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                    // read model.header
                    modelHeader = model.getHeader();
                }


                // read model.header == null
                boolean modelHeaderNull = (modelHeader) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHeaderNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // read model.header == null ? View.GONE : View.VISIBLE
                modelHeaderVisibility = ((modelHeaderNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, modelHeader);
            this.header.setVisibility(modelHeaderVisibility);
            // The cast requires the binding component to be a BindingComponent or null; any other
            // type throws ClassCastException here.
            com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel.setCarruselItems((com.ellafen.vanguardia.di.BindingComponent) mBindingComponent, this.recyclerView, modelItems);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.header == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.header == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

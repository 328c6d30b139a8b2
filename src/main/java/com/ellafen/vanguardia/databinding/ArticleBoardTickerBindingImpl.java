/*
 * Binds a ticker board model to a root layout and a RecyclerView, setting the background colour,
 * the layout manager and the adapter from the model. setModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings later takes and clears those bits under the lock and applies
 * the model values in one step. Nothing is observed and nothing is included, so a pass depends
 * only on those bits.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ArticleBoardTickerBindingImpl extends ArticleBoardTickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups: mapBindings finds only two tagged views, slot 0
        // the root and slot 1 the list.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ArticleBoardTickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ArticleBoardTickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x2, which lies inside the 0x3 mask read
        // by executeBindings, so the first pass applies the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit; it forces the next pass to rewrite all three view
                // values.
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
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardTickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardTickerViewModel Model) {
        // Stores the model, then marks bit 0x1 so the next pass reapplies the colour, the layout
        // manager and the adapter.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot and clear happen in one locked step, so a setModel during the pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.inqbarna.adapters.BasicBindingAdapter<com.inqbarna.adapters.TypeMarker> modelAdapter = null;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardTickerViewModel model = mModel;
        int modelBackgroundColor = 0;
        androidx.recyclerview.widget.LinearLayoutManager modelLayoutManager = null;

        // Either bit passes the 0x3 mask. After setModel the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so the model is read. With no pending bits, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the adapter and layout manager stay null and the colour stays
                // 0. The list then receives null for both, and the background becomes a drawable
                // of colour 0.
                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                    // read model.layoutManager
                    modelLayoutManager = model.getLayoutManager();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            // The layout manager is set before the adapter, and both come from the same model
            // snapshot.
            this.mboundView1.setLayoutManager(modelLayoutManager);
            this.mboundView1.setAdapter(modelAdapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

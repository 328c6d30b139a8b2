/*
 * Binds a semaphore board model to its views: the header text, the padding of the root, and a
 * nested item list binding that receives the same model. Setters and invalidation only mark bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, reads the model once and pushes the values into the views. The nested binding is
 * registered as contained and is invalidated together with this one. It is flushed at the end of
 * every pass, so its pending work is not left behind.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;

public class ArticleBoardSemaphoreBindingImpl extends ArticleBoardSemaphoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped: 0 is the root LinearLayout, 1 the ConstraintLayout, 2 the header,
        // 3 the included list binding inside slot 1, and 4 and 5 the two dividers found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_semaphore_list"},
            new int[] {3},
            new int[] {R.layout.item_semaphore_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 4);
        sViewsWithIds.put(R.id.divider_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ArticleBoardSemaphoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleBoardSemaphoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one reserves slot 0 for watching the included list binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ellafen.vanguardia.databinding.ItemSemaphoreListBinding) bindings[3]
            );
        // Clearing the tags removes the markers used while mapping, so the bound views carry no
        // leftover tags.
        this.header.setTag(null);
        // Linking the included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.itemNews);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with only bit 0x4, which still falls
        // inside the 0x6 mask, so the first pass reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the object lock so that setter writes and the read-and-clear
        // in executeBindings do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        itemNews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both this binding's own flags and any changes still waiting in the
        // included list binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemNews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardSemaphoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardSemaphoreViewModel Model) {
        // The field is assigned before the flag is raised so the next pass reads this model. Bit
        // 0x2 marks the model as changed, then observers of id 3 are notified and a rebind is
        // scheduled.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the included binding's lifecycle-aware observers to the same
        // owner.
        itemNews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemNews((com.ellafen.vanguardia.databinding.ItemSemaphoreListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNews(com.ellafen.vanguardia.databinding.ItemSemaphoreListBinding ItemNews, int fieldId) {
        // Only field id 0 marks the included binding as changed (bit 0x1); returning false for
        // other ids tells the caller that no rebind is needed.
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
            // Snapshot and clear happen in one locked step, so a setModel arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardSemaphoreViewModel model = mModel;
        android.graphics.Rect modelOffset = null;
        java.lang.String modelHeader = null;

        // The 0x6 mask covers the model bit and the invalidate bit but not 0x1. After setModel the
        // flags hold 0x2, and 0x2 & 0x6 = 0x2, so the model is read. A change reported only by the
        // included binding leaves 0x1, and 0x1 & 0x6 = 0, so the header and padding stay as they
        // are while executeBindingsOn still runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the offset and header null, so the header text is cleared
                // and a null offset is passed to setCellPadding.
                if (model != null) {
                    // read model.offset
                    modelOffset = model.getOffset();
                    // read model.header()
                    modelHeader = model.header();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, modelHeader);
            this.itemNews.setModel(model);
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.mboundView0, modelOffset);
        }
        // This runs on every pass regardless of the flags, so the nested list applies its own
        // pending changes in the same pass.
        executeBindingsOn(itemNews);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemNews
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

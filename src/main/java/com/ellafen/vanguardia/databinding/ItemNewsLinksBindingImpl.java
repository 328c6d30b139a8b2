/*
 * Concrete binding that hands a NewsLinks model's item list to a RecyclerView and applies the
 * model's visibility value to the root frame. setModel sets bit 0x1 and invalidateAll sets 0x2.
 * Both fall in the single 0x3 mask, so either one reruns the same two updates in executeBindings.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemNewsLinksBindingImpl extends ItemNewsLinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ItemNewsLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewsLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root frame doubles as the newsLinks field; no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.newsLinks.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to make the next pass rebind both views.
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
        // 3: model
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.NewsLinks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.NewsLinks Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model bit; requestRebind then schedules executeBindings instead of running
            // it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter that runs during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.inqbarna.adapters.TypeMarker> modelItems = null;
        int newsLinksVisibility = 0;
        com.ellafen.vanguardia.feature.articles.presentation.NewsLinks model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves a null list and visibility 0, which equals View.VISIBLE, so
                // the frame stays shown.
                if (model != null) {
                    // read model.Items
                    modelItems = model.getItems();
                    // read model.NewsLinksVisibility
                    newsLinksVisibility = model.getNewsLinksVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every model change, including a null model, in which case it receives a
            // null list.
            com.ellafen.vanguardia.feature.articles.presentation.NewsLinksImpl.layoutManager(this.recyclerView, modelItems);
            this.newsLinks.setVisibility(newsLinksVisibility);
        }
    }
    /**
     * Every bit is set at first, so bindings are pending until invalidateAll narrows the value to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

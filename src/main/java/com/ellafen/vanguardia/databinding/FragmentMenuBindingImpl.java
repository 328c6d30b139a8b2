/*
 * Binds a SectionListViewModel to the menu layout: its sections drive a RecyclerView through the
 * binding component's item adapter helper, and its bookmarks visibility drives the read-later
 * text. The observable items field is registered as local field 0, so setting a new list raises
 * bit 0x1 and asks for a pass. setModel raises 0x2, and invalidateAll resets the flags to 0x4.
 * executeBindings copies and clears the bits under the lock before writing views, choosing which
 * views to touch by mask.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, namely edition, both separators and the privacy area, take fixed
        // slots 3 to 6 of the 7-slot array; the list and read-later text in slots 1 and 2 are
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edition, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.separator_last, 5);
        sViewsWithIds.put(R.id.privacy_area, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, model.items, watched from executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuReadLater.setTag(null);
        setRootTag(root);
        // Requires a binding component that supplies ItemAdapterBindingAdapter, which fills the
        // list.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.bindingadapter.ItemAdapterBindingAdapter.class);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so the first pass binds the list and
                // the read-later visibility.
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
        // 3 is the model variable's id; for any other id false is returned.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel Model) {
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
                // Local field 0 is model.items, as registered by updateRegistration in
                // executeBindings.
                return onChangeModelItems((androidx.databinding.ObservableField<java.util.List<com.ellafen.vanguardia.core.config.domain.MenuSection>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableField<java.util.List<com.ellafen.vanguardia.core.config.domain.MenuSection>> ModelItems, int fieldId) {
        // Field id 0 is the general change notice an ObservableField sends on set; the resulting
        // 0x1 reaches the list block (mask 0x7) but not the visibility block (mask 0x6).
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
        com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory<com.ellafen.vanguardia.core.config.domain.MenuSection, com.ellafen.vanguardia.feature.menu.presentation.NavItemVM> modelItemFactory = null;
        java.util.List<com.ellafen.vanguardia.core.config.domain.MenuSection> modelItemsGet = null;
        com.ellafen.vanguardia.core.bindingadapter.AdapterCreateCallback<com.ellafen.vanguardia.feature.menu.presentation.MenuTreeAdapter> modelAdapterCallback = null;
        int modelBookmarksVisibility = 0;
        androidx.databinding.ObservableField<java.util.List<com.ellafen.vanguardia.core.config.domain.MenuSection>> modelItems = null;
        com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel model = mModel;

        // Mask 0x7 also includes the items bit, so a new list rereads the items, factory and
        // adapter callback.
        if ((dirtyFlags & 0x7L) != 0) {


            // Bookmarks visibility depends only on the model, so a change to the items alone skips
            // it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.bookmarksVisibility
                        modelBookmarksVisibility = model.getBookmarksVisibility();
                    }
            }

                if (model != null) {
                    // read model.itemFactory
                    modelItemFactory = model.getItemFactory();
                    // read model.adapterCallback
                    modelAdapterCallback = model.getAdapterCallback();
                    // read model.items
                    modelItems = model.getItems();
                }
                // Moves the observer to the current items field, or drops it when the model or
                // field is null, so changes on an earlier model's field no longer trigger passes.
                updateRegistration(0, modelItems);


                if (modelItems != null) {
                    // read model.items.get()
                    modelItemsGet = modelItems.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter((com.ellafen.vanguardia.di.BindingComponent) this.mBindingComponent, this.list, "com.mundodeportivo.tree.MenuAdapter", modelItemsGet, modelItemFactory, modelAdapterCallback, null);
        }
        // Without a model the visibility stays 0, the value of View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.menuReadLater.setVisibility(modelBookmarksVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Binds the inbox layout to an InboxViewModel. The messages LiveData feeds a RecyclerView through
 * an adapter-creating binding adapter supplied by the data binding component. The model's item
 * decoration is added to the same list, and the model itself is passed to an included
 * empty-content layout. setModel and LiveData changes set dirty bits. executeBindings clears them,
 * updates only the affected views, then runs the included binding.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InboxFragmentBindingImpl extends InboxFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0, the RecyclerView in slot 1, and the empty_content
        // include in slot 2, nested in the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_content"},
            new int[] {2},
            new int[] {com.ellafen.vanguardia.R.layout.empty_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellafen.vanguardia.databinding.EmptyContentBinding mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public InboxFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InboxFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the messages LiveData, registered as id 0.
        super(bindingComponent, root, 1);
        // This check fails at construction when no binding component was supplied, since
        // executeBindings calls the item adapter binding adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.bindingadapter.ItemAdapterBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ellafen.vanguardia.databinding.EmptyContentBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x7 and 0x6, so a full invalidation redoes the
                // decoration, the empty-content model and the list.
                mDirtyFlags = 0x4L;
        }
        // The included empty-content binding is invalidated along with this one, so both refresh
        // in the same pass.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies inside both masks, so a new model rereads the decoration, factory and
            // messages, and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included layout is observed under the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessages((androidx.lifecycle.LiveData<java.util.List<com.ellafen.vanguardia.feature.inbox.data.InboxMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessages(androidx.lifecycle.LiveData<java.util.List<com.ellafen.vanguardia.feature.inbox.data.InboxMessage>> ModelMessages, int fieldId) {
        // A messages update with fieldId 0 sets bit 0x1, which falls only in mask 0x7. As a
        // result, new messages rebind the list but leave the decoration and the included model
        // alone.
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
        com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel model = mModel;
        java.util.List<com.ellafen.vanguardia.feature.inbox.data.InboxMessage> modelMessagesGetValue = null;
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration modelItemDecoration = null;
        androidx.lifecycle.LiveData<java.util.List<com.ellafen.vanguardia.feature.inbox.data.InboxMessage>> modelMessages = null;
        com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory ViewModelFactoryValue = null;

        // The factory and messages are read for any dirty bit. The decoration is read only under
        // 0x6, that is, for a new model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read (model)?.viewModelFactory
                    ViewModelFactoryValue = model.getViewModelFactory();
                    // read model.messages
                    modelMessages = model.getMessages();
                }
                // Keeps the observer on the current model's messages, or removes it when the model
                // or LiveData is null.
                updateLiveDataRegistration(0, modelMessages);


                if (modelMessages != null) {
                    // read model.messages.getValue()
                    modelMessagesGetValue = modelMessages.getValue();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.itemDecoration
                        modelItemDecoration = model.getItemDecoration();
                    }
            }
        }
        // The included empty-content layout receives the whole InboxViewModel, not only the
        // messages.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setModel(model);
            com.ellafen.vanguardia.core.binding.ImportedAdapters.addItemDecoration(this.mboundView1, modelItemDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mBindingComponent is cast to BindingComponent, so a component of any other type
            // throws ClassCastException here. The messages list is null when the model or LiveData
            // is null or has no value. The fixed key "generic-adapter-key" is passed along with
            // the factory.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter((com.ellafen.vanguardia.di.BindingComponent) mBindingComponent, this.mboundView1, "generic-adapter-key", modelMessagesGetValue, ViewModelFactoryValue, null, null);
        }
        // The included layout binds after the list so both reflect the same model in one pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.messages
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

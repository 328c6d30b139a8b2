/*
 * Binds a home screen layout to a HomeViewModel and a ToolbarViewModel. The constructor maps the
 * inflated views. invalidateAll and the setters set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads only the model parts whose bits are set, and pushes the tab list, the
 * selected index and snack messages to the views. Changes to the observed selectedIndex LiveData
 * and snackMessage field come back through onFieldChange as new dirty bits. User selections in the
 * tabs view flow back into model.selectedIndex through tabsselectedIndexAttrChanged, which makes
 * that index two-way. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed in the same passes as this one.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;

public class HomeContentBindingImpl extends HomeContentBinding  {

    /**
     * Describes the single include, the toolbar layout, which sits inside the view in slot 1 and
     * whose binding is stored in slot 4 of the 7 binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        // Views reached only by id, with no expressions bound to them: the nav container goes to
        // slot 5 and the tabs divider to slot 6, so the base class constructor can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_container, 5);
        sViewsWithIds.put(R.id.tabs_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellafen.vanguardia.databinding.ToolbarBinding mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tabsselectedIndexAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the tabs view reports a new selection and copies it into model.selectedIndex.
        // If the model or its LiveData is null, the selection is dropped without error. Because
        // LiveData.setValue is used, this must run on the main thread. The write then reaches
        // onChangeModelSelectedIndex and sets bit 0x1, so the next pass pushes the same index back
        // to the tabs view.
        @Override
        public void onChange() {
            // Inverse of model.selectedIndex.getValue()
            //         is model.selectedIndex.setValue(inindex)
            int inindex = tabs.getSelectedIndex();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel model = mModel;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.selectedIndex
                androidx.lifecycle.MutableLiveData<java.lang.Integer> modelSelectedIndex = model.getSelectedIndex();
                // model.selectedIndex != null
                boolean modelSelectedIndexJavaLangObjectNull = false;
                modelSelectedIndexJavaLangObjectNull = (modelSelectedIndex) != (null);
                if (modelSelectedIndexJavaLangObjectNull) {
                    modelSelectedIndex.setValue(inindex);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view once and fills a 7-slot array from sIncludes and
     * sViewsWithIds; the private constructor unpacks that array.
     */
    public HomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, ids 0 (selectedIndex) and 1
        // (snackMessage), which onFieldChange dispatches on. Slots 1, 5, 3 and 6 become appBar,
        // the nav container, tabs and the divider.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.ellafen.vanguardia.ui.TabsNavigationView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.appBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellafen.vanguardia.databinding.ToolbarBinding) bindings[4];
        // Registers the toolbar binding as a child of this one, so its execution and lifecycle
        // follow this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass can bind all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings contains it (0x17, 0x15,
                // 0x16, 0x14, 0x18 and 0x10). A full invalidation therefore rereads everything and
                // also attaches the tabs listener, which only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here or in the included toolbar binding, so either one keeps
            // this binding from reporting as settled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the home model and id 6 the toolbar model. Any other id returns false, so
        // the caller can tell the variable was not accepted.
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

    /**
     * Bit 0x4 falls inside the 0x15, 0x16 and 0x14 masks, so replacing the model rereads the
     * selected index, snack message and tabs, and moves both observers to the new model's fields.
     */
    public void setModel(@Nullable com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x18, so a new toolbar model just re-sets the included
     * binding's model.
     */
    public void setToolbar(@Nullable com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData bound inside the included toolbar is observed
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateLiveDataRegistration(0, ...) and
        // updateRegistration(1, ...) in executeBindings. Any unknown id returns false, which tells
        // the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelSnackMessage((androidx.databinding.ObservableField<com.ellafen.vanguardia.core.util.ConsumableSnackMessage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSelectedIndex, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; returning true asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSnackMessage(androidx.databinding.ObservableField<com.ellafen.vanguardia.core.util.ConsumableSnackMessage> ModelSnackMessage, int fieldId) {
        // Only fieldId 0 marks bit 0x2; a true return leads to a rebind that reruns showSnackbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives during the pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangIntegerModelSelectedIndexGetValue = 0;
        com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel model = mModel;
        com.ellafen.vanguardia.core.util.ConsumableSnackMessage modelSnackMessageGet = null;
        com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel toolbar = mToolbar;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelSelectedIndex = null;
        androidx.databinding.ObservableField<com.ellafen.vanguardia.core.util.ConsumableSnackMessage> modelSnackMessage = null;
        int javaLangIntegerUnboxModelSelectedIndexValue = 0;
        java.util.List modelTabs = null;
        java.lang.Integer modelSelectedIndexGetValue = null;

        // 0x17 covers selectedIndex, snackMessage, model and full invalidation, which are all the
        // bits that require reading the home model.
        if ((dirtyFlags & 0x17L) != 0) {


            // Mask 0x15 means the index changed, the model was replaced, or everything was
            // invalidated. The registration keeps the observer on the current LiveData, or drops
            // it when the model is null.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.selectedIndex
                        modelSelectedIndex = model.getSelectedIndex();
                    }
                    updateLiveDataRegistration(0, modelSelectedIndex);


                    if (modelSelectedIndex != null) {
                        // read model.selectedIndex.getValue()
                        modelSelectedIndexGetValue = modelSelectedIndex.getValue();
                    }
                    // read java.lang.Integer.unbox(model.selectedIndex.getValue())
                    javaLangIntegerUnboxModelSelectedIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSelectedIndexGetValue);
            }
            // Mask 0x16 covers a snack message change, a new model, or full invalidation. The
            // ObservableField is re-registered so later set calls reach onChangeModelSnackMessage.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.snackMessage
                        modelSnackMessage = model.getSnackMessage();
                    }
                    updateRegistration(1, modelSnackMessage);


                    if (modelSnackMessage != null) {
                        // read model.snackMessage.get()
                        modelSnackMessageGet = modelSnackMessage.get();
                    }
            }
            // The tab list is read as a plain value and is never registered for changes, so it is
            // refreshed only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (model != null) {
                        // read model.tabs
                        modelTabs = model.getTabs();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setModel(toolbar);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The message can be null when the model or the field is null; it is still passed
            // through to showSnackbar.
            com.ellafen.vanguardia.core.util.IBindingSnackProviderKt.showSnackbar(this.mboundView2, modelSnackMessageGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Within one pass this runs before setSelectedIndex, so the index is applied after the
            // new list is in place.
            this.tabs.setTabs(modelTabs);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.tabs.setSelectedIndex(javaLangIntegerUnboxModelSelectedIndexValue);
        }
        // The listener is attached only on full invalidation. It reads mModel each time it fires,
        // so replacing the model does not require attaching it again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ellafen.vanguardia.ui.TabsNavigationView.tabsLisenerBindingAdapter(this.tabs, null, tabsselectedIndexAttrChanged);
        }
        // Executes the toolbar binding's pending work after this binding's own views are updated.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selectedIndex
        flag 1 (0x2L): model.snackMessage
        flag 2 (0x4L): model
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): null
    flag mapping end*/
}

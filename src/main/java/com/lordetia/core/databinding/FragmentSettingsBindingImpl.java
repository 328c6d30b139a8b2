/*
 * Pushes a SettingsModel into two views: a header TextView whose visibility follows
 * model.showHeader() and a RecyclerView that receives model.getAdapter(). setModel stores the
 * model and sets dirty bit 0x1, invalidateAll sets the full bit 0x2, and each requests a rebind
 * that later runs executeBindings. That pass copies and clears the flags under the lock, reads the
 * model once, and writes both views together when either bit is set.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found through layout tags: the root LinearLayout at 0, the header text
        // at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 30 is handled and routed to setModel; any other id returns false.
        if (30 == variableId) {
            setModel((com.lordetia.core.settings.SettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.settings.SettingsModel Model) {
        // The model is not registered as an observable, so changes inside the same SettingsModel
        // reach the views only after setModel or invalidateAll is called again.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setModel arriving during the pass sets a
            // fresh bit and schedules another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowHeader = false;
        // Example: showHeader() true yields View.VISIBLE and false yields View.GONE, so the header
        // appears only while the model asks for it.
        int modelShowHeaderViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter modelAdapter = null;
        com.lordetia.core.settings.SettingsModel model = mModel;

        // 0x3 is the model bit plus the full bit; either one recomputes both values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: showHeader false gives View.GONE, and the
                // adapter stays null, which detaches any adapter the list had.
                if (model != null) {
                    // read model.showHeader()
                    modelShowHeader = model.showHeader();
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.showHeader() ? View.VISIBLE : View.GONE
                modelShowHeaderViewVISIBLEViewGONE = ((modelShowHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(modelShowHeaderViewVISIBLEViewGONE);
            this.mboundView2.setAdapter(modelAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.showHeader() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.showHeader() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}

/*
 * Binds the update walkthrough layout: the model's title, subtitle and button action go into two
 * TextViews and a Button. SetModel marks bit 0x1 and requests a rebind, and executeBindings reads
 * the model and refreshes all three views whenever the model or a full invalidation is pending.
 * The button action is wrapped in a single reusable listener object that is pointed at the current
 * model on each pass.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewWalkthroughUpdateBindingImpl extends ViewWalkthroughUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map and no includes, the root and all three child views are found by binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mModelOnButtonClickedAndroidViewViewOnClickListener;

    public ViewWalkthroughUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, two TextViews and the Button, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewWalkthroughUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag and falls inside the 0x3 mask used below.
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
        // Id 30 is the only variable this layout accepts; any other id returns false.
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughUpdateViewModel Model) {
        // Bit 0x1 together with the rebind request defers the view changes to the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubtitle = null;
        int modelTitle = 0;
        android.view.View.OnClickListener modelOnButtonClickedAndroidViewViewOnClickListener = null;
        com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughUpdateViewModel model = mModel;

        // Mask 0x3 covers a new model or a full refresh; with a null model the title stays 0, the
        // subtitle null and the listener null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model::onButtonClicked
                    modelOnButtonClickedAndroidViewViewOnClickListener = (((mModelOnButtonClickedAndroidViewViewOnClickListener == null) ? (mModelOnButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnButtonClickedAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setText(modelTitle);
            // The int title goes to TextView.setText(int), which treats it as a string resource
            // id, while the subtitle is a plain string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSubtitle);
            // With a null model the listener is null, so any earlier click handler on the button
            // is removed.
            this.mboundView3.setOnClickListener(modelOnButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughUpdateViewModel value;
        /**
         * Returns itself for a non-null model and null otherwise, so the caller can hand the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model held from the last bind.
            this.value.onButtonClicked(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

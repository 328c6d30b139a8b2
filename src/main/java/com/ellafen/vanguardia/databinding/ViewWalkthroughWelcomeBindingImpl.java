/*
 * Fills the walkthrough welcome screen from a WalkthroughWelcomeViewModel. It sets the title as an
 * int resource id on the TextView and gives each of the two buttons a click listener. Both
 * listeners are built once in the constructor with the ids 1 and 2, which are the cases of
 * _internalCallbackOnClick. That method reads mModel at click time and calls haveAccountClick for
 * the first button or continueClick for the second. No observables are watched, so setModel (bit
 * 0x1) and invalidateAll (bit 0x2) are the only triggers for executeBindings.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewWalkthroughWelcomeBindingImpl extends ViewWalkthroughWelcomeBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ViewWalkthroughWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewWalkthroughWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in both the 0x3 and 0x2 masks, so the first pass sets the title and
                // attaches both listeners.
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
        if (3 == variableId) {
            // Any other object type makes this cast throw ClassCastException.
            setModel((com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughWelcomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x3, so a new model refreshes the title but does not
            // reattach the listeners; they do not need it, since they read mModel when clicked.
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
            // Copying and clearing the bits under the lock keeps a concurrent setModel from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitle = 0;
        com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughWelcomeViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays 0 and is passed to setText as a resource id.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setText(modelTitle);
        }
        // The listeners are attached only on invalidation, because their objects never change
        // after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughWelcomeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // mModel is read once into a local, so the null check and the call use the same
                // reference even if setModel runs between them.
                modelJavaLangObjectNull = (model) != (null);
                // A click before setModel or after setModel(null) does nothing.
                if (modelJavaLangObjectNull) {


                    model.haveAccountClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughWelcomeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The same single read of mModel protects the second button's null check and call.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Only a click whose sourceId is 2 reaches continueClick; any id other than 1
                    // or 2 matches neither case and is ignored.
                    model.continueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

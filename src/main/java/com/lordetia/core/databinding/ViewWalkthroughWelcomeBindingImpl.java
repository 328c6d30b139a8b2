/*
 * Binds the welcome walkthrough layout to its view model: the title text and the skip-login
 * button's visibility follow the model, and three buttons forward their clicks to it. Each change
 * is recorded as a bit in mDirtyFlags under a lock and applied later in executeBindings, which
 * runs after requestRebind schedules it. Bit 0x1 means the model was replaced and bit 0x2 means a
 * full invalidation. The model's values are read when either bit is set, but the click listeners
 * are attached only on a full invalidation. The listeners are created once in the constructor, and
 * each one names its button by a source id.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewWalkthroughWelcomeBindingImpl extends ViewWalkthroughWelcomeBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ViewWalkthroughWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected by their binding tags, the root and four children; there are no
        // included layouts and no views looked up by id, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewWalkthroughWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag used to find a view is cleared once that view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Ties the root view to this binding, which is how bind() and DataBindingUtil.getBinding
        // find it again.
        setRootTag(root);
        // listeners
        mCallback26 = new com.lordetia.core.generated.callback.OnClickListener(this, 2);
        mCallback27 = new com.lordetia.core.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the text, the visibility and
        // all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because after a full invalidation a model bit adds
                // nothing: 0x2 alone already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. Because it clears the flags,
            // this returns false after a pass until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable id handled here and is the same id setModel announces; any
        // other id returns false, so the caller knows it was not taken.
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughWelcomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass refreshes the title and visibility but
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Announces the new model to observers of this binding's property 30, then schedules a
        // rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count passed up is 0, so this
        // never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitle = 0;
        boolean modelCanSkipLogin = false;
        int modelCanSkipLoginViewVISIBLEViewGONE = 0;
        com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughWelcomeViewModel model = mModel;

        // Worked case: the first pass has flags 0x2, which passes both masks and sets everything;
        // a later setModel gives 0x1, which passes only this mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.canSkipLogin
                    modelCanSkipLogin = model.getCanSkipLogin();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCanSkipLogin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.canSkipLogin ? View.VISIBLE : View.GONE
                modelCanSkipLoginViewVISIBLEViewGONE = ((modelCanSkipLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setText(modelTitle);
            // With canSkipLogin false, or no model, the skip-login button is GONE rather than
            // INVISIBLE, so it takes no space in the layout.
            this.mboundView4.setVisibility(modelCanSkipLoginViewVISIBLEViewGONE);
        }
        // The listeners look up mModel only when clicked, so they are set once, and replacing the
        // model does not require reattaching them.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback27);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughWelcomeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The model is read into a local once, so a setModel on another thread cannot null
                // it between the check and the call; a click with no model is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.haveAccountClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughWelcomeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Source id 2 comes from mCallback26, the listener on mboundView3.
                    model.continueClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughWelcomeViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Source id 3 comes from mCallback27 on mboundView4, the button that is hidden
                    // when skipping login is not allowed.
                    model.skipLoginClick();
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
        flag 2 (0x4L): model.canSkipLogin ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.canSkipLogin ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}

/*
 * Binds a dialog layout to an AlertNotificationDialogViewModel. The layout is a root
 * RelativeLayout with an ImageView and a TextView, and clicks on those two child views are routed
 * to the model. The constructor takes the three views from the inflated root and creates two click
 * callbacks with source ids 1 and 2. It then calls invalidateAll, so the first executeBindings
 * attaches the callbacks. setModel only stores the model, and _internalCallbackOnClick reads it at
 * click time, so a model swap needs no listener rebinding. Dirty flags are read and written only
 * while holding the instance lock.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogAlertNotificationBindingImpl extends DialogAlertNotificationBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogAlertNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 3 views into an array indexed by binding slot;
        // both lookup tables are null because this layout has no included layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAlertNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the view's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lordetia.core.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending model bit with the full-invalidate
                // bit 0x2, which is the only bit executeBindings acts on.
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
        // 30 is the variable id for model; any other id returns false to tell the caller this
        // layout has no such variable.
        if (30 == variableId) {
            setModel((com.lordetia.core.dialog.notification.AlertNotificationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lordetia.core.dialog.notification.AlertNotificationDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but executeBindings sets no view from the model, so the
            // new model only takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.dialog.notification.AlertNotificationDialogViewModel model = mModel;
        // Listeners are attached only on full invalidation, which covers construction and later
        // invalidateAll calls, not each setModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }

    /**
     * The callbacks call this with their source id. With a null model the click does nothing, and
     * a source id with no case also does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.lordetia.core.dialog.notification.AlertNotificationDialogViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // model.onActivateClick()
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onActivateClick();
                }
                break;
            }
            case 1: {
                // model.onCloseClick()
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onCloseClick();
                }
                break;
            }
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The field starts with all bits set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 0x2; the mapping below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.onActivateClick.stem,model.onCloseClick.stem,null
    flag mapping end*/
}

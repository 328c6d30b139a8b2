/*
 * Binds a walkthrough footer to a NotificationItemViewModel. The model's footerText is an
 * ObservableInt that the binding both reads and listens to, so a change to it alone triggers a
 * rebind. executeBindings registers slot 0 on the current footerText, reads its int and passes it
 * to switch1.setText. When the model is replaced, setModel sets bit 0x2 and the next pass moves
 * the registration to the new model's footerText. Clicks on the root LinearLayout call the model's
 * onSeeMoreClick.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowWalkthroughNotificationFooterBindingImpl extends RowWalkthroughNotificationFooterBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowWalkthroughNotificationFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observable slot, slot 0, used for footerText. bindings[0]
     * is the root and bindings[1] is switch1.
     */
    private RowWalkthroughNotificationFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It passes both the 0x4 listener test and the 0x7
                // text test.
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
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel Model) {
        // Bit 0x2 lies in mask 0x7, so the next pass re-reads footerText from the new model and
        // re-registers slot 0.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Slot 0 is the footerText registration made by updateRegistration in executeBindings.
        case 0 :
            return onChangeModelFooterText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFooterText(androidx.databinding.ObservableInt ModelFooterText, int fieldId) {
        // fieldId 0 is what an ObservableInt reports for a whole-value change. It sets bit 0x1,
        // and returning true asks for a rebind. Any other fieldId returns false and changes
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared together under the lock, so changes arriving mid-pass
            // survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel model = mModel;
        int modelFooterTextGet = 0;
        androidx.databinding.ObservableInt modelFooterText = null;

        // 0x7 covers footerText (0x1), model (0x2) and full refresh (0x4). For example, a
        // footerText change gives 0x1 & 0x7 = 0x1, so the text is reread, but 0x1 & 0x4 = 0, so
        // the listener is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.footerText
                    modelFooterText = model.getFooterText();
                }
                // This registers even when modelFooterText is null, replacing whatever slot 0
                // watched before. A null model thus stops listening to the old ObservableInt.
                updateRegistration(0, modelFooterText);


                if (modelFooterText != null) {
                    // read model.footerText.get()
                    modelFooterTextGet = modelFooterText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.switch1.setText(modelFooterTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A click with no model does nothing. With a model present, onSeeMoreClick runs on the
        // model current at click time. sourceId is ignored because only callback 1 exists.
        if (modelJavaLangObjectNull) {




            model.onSeeMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.footerText
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

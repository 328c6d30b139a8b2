/*
 * Binds the walkthrough notification footer: switch1's text follows the model's observable int
 * footerText, and a click anywhere on the root calls the model's onSeeMoreClick. Bit 0x1 marks a
 * footerText change, 0x2 a new model and 0x4 a full invalidation. executeBindings reads and clears
 * the bits under the lock. It re-registers the observer when any bit is set and attaches the click
 * listener only on full invalidation, because the click callback reads mModel when the click
 * happens.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public class RowWalkthroughNotificationFooterBindingImpl extends RowWalkthroughNotificationFooterBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public RowWalkthroughNotificationFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is switch1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowWalkthroughNotificationFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the model's footerText, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough, because every mask in executeBindings includes 0x4.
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
            // 3 is the model's variable id; any other id returns false.
            if (3 == variableId) {
                setModel((com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets 0x2, which falls inside the 0x7 mask, so the text is re-read and the observer
            // moves to the new model's footerText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFooterText((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFooterText(ObservableInt ModelFooterText, int fieldId) {
        // fieldId 0 is what an ObservableInt reports when its value is set; returning true makes
        // the base class schedule a rebind.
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
        int modelFooterTextGet = 0;
        ObservableInt modelFooterText = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel model = mModel;
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.footerText
                    modelFooterText = model.getFooterText();
                }
                // Moves the slot 0 observer onto the current footerText; with a null model the
                // slot is cleared.
                updateRegistration(0, modelFooterText);


                // A null model or field leaves the value at 0.
                if (modelFooterText != null) {
                    // read model.footerText.get()
                    modelFooterTextGet = modelFooterText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only full invalidation (0x4) attaches the listener, because it never changes with
            // the model; a later setModel leaves it in place.
            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes to TextView's resource-id overload of setText, so footerText is treated
            // as a string resource id.
            this.switch1.setText(modelFooterTextGet);
        }
    }
    /**
     * Reads mModel when the click happens, so the model current at that moment receives the click,
     * and with no model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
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
}

/*
 * Binds a NavigateSetting to a single TextView at the layout's root: the text shows the setting's
 * label, and a click calls activate() on the setting. Setters and change events from the observed
 * setting only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only what they call for. Bit 0x1 means the setting
 * changed and bit 0x2 means a full refresh, and the full refresh is the only point where the click
 * listener is attached.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Implements the callback Listener so the OnClickListener built in the constructor can route
 * clicks back into _internalCallbackOnClick with source id 1.
 */
public class SettingNavigationBindingImpl extends SettingNavigationBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    // OnClick Listener fields
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Starts with every bit set so the binding counts as pending, until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SettingNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one view, the root TextView at index 0, into the array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SettingNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback38 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings both writes the text and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x2. That
                // value is enough, because the label mask 0x3 and the listener mask 0x2 both
                // include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (43 == variableId) {
            setSetting((com.lordetia.core.settings.NavigateSetting) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.lordetia.core.settings.NavigateSetting Setting) {
        // Registers the setting as observed slot 0, so its later change events arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Setting);
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetting((com.lordetia.core.settings.NavigateSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetting(com.lordetia.core.settings.NavigateSetting Setting, int fieldId) {
        // Only fieldId 0 marks the setting dirty with 0x1. Any other field id returns false and
        // schedules no rebind.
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
            // The bits are copied and cleared in one locked step. A change that arrives while the
            // views are being updated then sets fresh bits for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingLabel = null;
        com.lordetia.core.settings.NavigateSetting setting = mSetting;

        // Mask 0x3 covers a setting change or a full refresh. With a null setting, settingLabel
        // stays null and that null is what reaches setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (setting != null) {
                    // read Setting.label
                    settingLabel = setting.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, settingLabel);
        }
        // The listener is attached only on a full refresh (0x2), because mCallback38 never changes
        // and reads mSetting itself at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Setting
        com.lordetia.core.settings.NavigateSetting setting = mSetting;
        // Setting != null
        boolean settingJavaLangObjectNull = false;

        // mSetting is read once into a local, so the null check and the activate() call see the
        // same object. A click with no setting does nothing.
        settingJavaLangObjectNull = (setting) != (null);
        if (settingJavaLangObjectNull) {

            setting.activate();
        }
    }
    /* flag mapping
        flag 0 (0x1L): Setting
        flag 1 (0x2L): null
    flag mapping end*/
}

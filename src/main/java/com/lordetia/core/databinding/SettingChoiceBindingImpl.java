/*
 * Keeps a row of a label and a switch in step with a BooleanSetting in both directions. setSetting
 * registers the setting as observed field 0, so its change events arrive in onFieldChange and set
 * dirty bits. executeBindings then writes the label and the checked state. When the user flips the
 * switch, the inverse listener reads isChecked and calls setActivated on the current setting. The
 * dirty bits are 0x1 for the setting object, 0x2 for its activated property and 0x4 for a full
 * rebind.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.settings.BooleanSetting;

public class SettingChoiceBindingImpl extends SettingChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Switch mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.activated
            //         is setting.setActivated((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // setting
            BooleanSetting setting = mSetting;
            // setting != null
            boolean settingJavaLangObjectNull = false;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {



                setting.setActivated(((boolean) (callbackArg_0)));
            }
        }
    };

    public SettingChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root layout, 1 the label and 2 the switch. None has an id, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that setSetting uses for the
        // setting.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that installs the switch
                // listener.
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
        // 43: id of the "setting" variable
        if (43 == variableId) {
            setSetting((BooleanSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable BooleanSetting Setting) {
        // Registering the new setting as field 0 drops the registration on any previous one, so
        // only the current setting's events reach onFieldChange.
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
                return onChangeSetting((BooleanSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetting(BooleanSetting Setting, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 1: "activated" property changed
        else if (fieldId == 1) {
            synchronized(this) {
                    // Only the activated bit is set, so the next pass updates the switch but
                    // doesn't reread the label.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingLabel = null;
        com.lordetia.core.settings.BooleanSetting setting = mSetting;
        boolean settingActivated = false;

        // For example, a change to activated alone gives flags 0x2. That passes this 0x7 test but
        // not the 0x5 test below, so the label is neither read nor reset.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null setting the label stays null and activated stays false, so the text
                // is cleared and the switch unchecked.
                if (setting != null) {
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read setting::label
                        settingLabel = setting.getLabel();
                    }
                    // read setting::activated
                    settingActivated = setting.getActivated();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setChecked only touches the switch when its state differs, so rebinding the same
            // value does not fire the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, settingActivated);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full rebind rather than on every change, because the listener reads
            // mSetting at click time.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

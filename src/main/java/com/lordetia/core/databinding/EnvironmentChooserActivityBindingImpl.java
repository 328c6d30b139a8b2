/*
 * Concrete binding for the environment chooser layout, which has no variables or expressions to
 * evaluate. The constructor maps nine views, taking the root LinearLayout from slot 0 and the
 * eight id-bearing views from the slots listed in sViewsWithIds. executeBindings only clears the
 * dirty flags.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;

public class EnvironmentChooserActivityBindingImpl extends EnvironmentChooserActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array so mapBindings can place views that
        // have ids but no expressions. The slots must match the constructor's casts; for example,
        // R.id.accept maps to 8, which is passed as the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_name, 1);
        sViewsWithIds.put(R.id.environment, 2);
        sViewsWithIds.put(R.id.environment_group, 3);
        sViewsWithIds.put(R.id.biz, 4);
        sViewsWithIds.put(R.id.com, 5);
        sViewsWithIds.put(R.id.environment_walkthrough, 6);
        sViewsWithIds.put(R.id.token, 7);
        sViewsWithIds.put(R.id.accept, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EnvironmentChooserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EnvironmentChooserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observables are registered, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag; clearing it frees the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 has no expression behind it; it only makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on data, so clearing the flags is all a binding pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

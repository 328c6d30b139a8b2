/*
 * Binds a WalkthroughNewViewModel to a walkthrough screen: the model's title and subtitle go to
 * two TextViews, and its adapter is installed on a RecyclerView. The model is read only during
 * executeBindings, which runs after setModel sets bit 0x1 or invalidateAll sets bit 0x2. Nothing
 * in the model is observed. Later changes to its title, subtitle or adapter appear only after
 * another setModel or invalidateAll.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;

public class ViewWalkthroughNewBindingImpl extends ViewWalkthroughNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has no binding expression, so it is found by id and placed at index 4.
        sViewsWithIds.put(R.id.walkthrough_separator, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView walkthroughList;
    private long mDirtyFlags = -1L;

    public ViewWalkthroughNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, title at 1, subtitle at 2, the list at 3 and the separator at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewWalkthroughNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle comes from slot 2 and the title from slot 1, matching the parameter order
        // of the base constructor.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.walkthroughList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.walkthroughList.setTag(null);
        this.walkthroughNewSubtitle.setTag(null);
        this.walkthroughNewTitle.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass set the adapter and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the id that setModel reports; other ids are refused with false.
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so an update during binding starts a new pass.
            mDirtyFlags = 0;
        }
        com.inqbarna.adapters.BasicBindingAdapter<com.inqbarna.adapters.TypeMarker> modelAdapter = null;
        java.lang.String modelSubtitle = null;
        java.lang.String modelTitle = null;
        com.lordetia.core.activity.walkthrough.viewmodels.WalkthroughNewViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the adapter and both texts stay null, and the pass below still
                // applies them, so the list receives a null adapter.
                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if((dirtyFlags & 0x3L) != 0) {

            // The adapter is set on every pass that has either bit, even when it is the same
            // instance as before.
            this.walkthroughList.setAdapter(modelAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walkthroughNewSubtitle, modelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walkthroughNewTitle, modelTitle);
        }
    }

}

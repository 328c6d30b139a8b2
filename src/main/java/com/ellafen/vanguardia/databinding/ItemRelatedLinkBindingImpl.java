/*
 * Binds one related-link row. It copies title text, size, color and font from a NewsLinkViewModel
 * into the description TextView and routes clicks on the root ConstraintLayout to the model.
 * setModel and invalidateAll only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step and writes the
 * views. A single OnClickListenerImpl is created lazily and reused, and its target model is
 * replaced on each pass.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.R;

public class ItemRelatedLinkBindingImpl extends ItemRelatedLinkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here. top_divider takes
        // slot 2 of the bindings array, after the root at 0 and description at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl modelOnClickListener;

    public ItemRelatedLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 3 views, which the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRelatedLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The tags that let mapBindings find description and the root are cleared once the views
        // are mapped. setRootTag then links this binding to the root view.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a full-invalidate state so the first executeBindings writes every view, even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It overwrites rather than ORs because a full pass
                // already covers any pending model bit, since both fall in mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit set by setModel or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the layout's id for the model variable. Any other id leaves state untouched and
        // returns false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.NewsLinksImpl.NewsLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.NewsLinksImpl.NewsLinkViewModel Model) {
        // Only the dirty bit is written under the lock. Observers are notified through
        // notifyPropertyChanged before the rebind is requested.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is ever watched and no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one step means a setModel call that arrives while views are
            // being written sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellafen.vanguardia.feature.articles.presentation.NewsLinksImpl.NewsLinkViewModel model = mModel;
        java.lang.String modelTitle = null;
        int modelTitleColor = 0;
        int modelTitleFont = 0;
        int modelTitleSize = 0;
        OnClickListenerImpl modelOnClickListener = null;

        // Mask 0x3 matches either the model bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: title null, size 0, color 0,
                // font 0 and no listener. Those defaults are still written to the views below.
                if (model != null) {
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model::onClick
                    modelOnClickListener = (((this.modelOnClickListener == null) ? (this.modelOnClickListener = new OnClickListenerImpl()) : this.modelOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.description.setTextSize(modelTitleSize);
            this.description.setTextColor(modelTitleColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.description, modelTitleFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelTitle);
            // A null listener, as with a null model, removes any listener set on an earlier pass.
            this.mboundView0.setOnClickListener(modelOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to. onClick relies on it being non-null, which holds because
         * executeBindings calls setValue only inside the model null check.
         */
        private com.ellafen.vanguardia.feature.articles.presentation.NewsLinksImpl.NewsLinkViewModel value;
        public OnClickListenerImpl setValue(com.ellafen.vanguardia.feature.articles.presentation.NewsLinksImpl.NewsLinkViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the ticker item binding. setModel or invalidateAll marks mDirtyFlags and requests a
 * rebind, and executeBindings copies the model's text, color, size, font, leading, tracking and
 * divider visibility onto the text view and the divider view. A single OnClickListener, built in
 * the constructor with source ID 1, carries clicks on the text back into _internalCallbackOnClick.
 * That method reads mModel when the click happens, so the click acts on whatever model is current
 * then and does nothing when there is none. The listener is attached only on a pass where bit 0x2
 * is set.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.generated.callback.OnClickListener;

public class ItemTickerBindingImpl extends ItemTickerBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Built once with this binding as the listener and source ID 1. It is the only callback, so
     * _internalCallbackOnClick does not check sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemTickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the root layout, 1 is text and 2 is the
        // divider view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // mCallback15 is assigned before this call, so the pass it triggers installs a non-null
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings attach the click listener.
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
        // ID 3 is the model variable; any other ID returns false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardTickerViewModel.TickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardTickerViewModel.TickerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2, so if setModel runs before the first pass the listener is
            // still attached on that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setModel or invalidateAll bring model changes to the
        // views.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setModel during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelColor = 0;
        java.lang.String modelText = null;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardTickerViewModel.TickerViewModel model = mModel;
        int modelSummaryFont = 0;
        float modelSummaryLeading = 0;
        float modelSummaryTracking = 0;
        int modelDividerVisibility = 0;
        int modelSummarySize = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text is null, the size is 0, the color is 0 (fully
                // transparent as ARGB) and the divider visibility is 0, which equals View.VISIBLE.
                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                    // read model.dividerVisibility
                    modelDividerVisibility = model.getDividerVisibility();
                    // read model.text
                    modelText = model.getText();
                    // read model.summarySize
                    modelSummarySize = model.getSummarySize();
                    // read model.summaryLeading
                    modelSummaryLeading = model.getSummaryLeading();
                    // read model.summaryTracking
                    modelSummaryTracking = model.getSummaryTracking();
                    // read model.summaryFont
                    modelSummaryFont = model.getSummaryFont();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The divider and the text share the model color, as the divider background and as the
            // text color.
            this.mboundView2.setVisibility(modelDividerVisibility);
            this.mboundView2.setBackgroundColor(modelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelText);
            this.text.setTextColor(modelColor);
            // The int size is widened to float, and TextView.setTextSize(float) reads it in scaled
            // pixels.
            this.text.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.text, modelSummaryFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.text, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.text, modelSummaryTracking);
        }
        // Runs only when bit 0x2 is set. A setModel alone (0x1 & 0x2 is 0) skips it, because the
        // listener reads mModel when the click happens and does not need rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.text.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardTickerViewModel.TickerViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // The flag is true when a model is present; without a model the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Passes the clicked view and the model itself to openArticle.
            model.openArticle(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a services board model to a clickable panel: background colour, padding, a styled title
 * that hides when there is no title, and an included links binding fed the same model. setModel
 * and invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * bits, reads each model property once, writes the values to the views and then flushes the
 * included binding. A click on the root goes through a numbered callback into
 * _internalCallbackOnClick. That method reads the current model at click time and hands the
 * clicked view to openArticle.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;

public class ArticleBoardServicesBindingImpl extends ArticleBoardServicesBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped: 0 is the root, which includes the links layout at slot 2; 1 is
        // the title; 3 and 4 are the two dividers looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_news_links"},
            new int[] {2},
            new int[] {R.layout.item_news_links});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemNewsLinksBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ArticleBoardServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleBoardServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ellafen.vanguardia.databinding.ItemNewsLinksBinding) bindings[2];
        // Registering the included links binding as contained routes its rebind requests through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // The first invalidateAll sets 0x2, so the first pass both reads the model and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so a full invalidation re-attaches the click listener as
                // well as refreshing the model values.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending changes count as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardServicesViewModel Model) {
        // Bit 0x1 marks only the model as changed, so the next pass refreshes the values but does
        // not reinstall the click listener.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included links binding observing with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setModel during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: zero colours, size and
        // font, a zero tracking and leading, and a null title and offset.
        float modelTitleTracking = 0;
        java.lang.String modelTitle = null;
        int modelTitleVISIBLEModelTitleGONE = 0;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardServicesViewModel model = mModel;
        android.graphics.Rect modelOffset = null;
        int modelTitleColor = 0;
        float modelTitleLeading = 0;
        int modelTitleSize = 0;
        int modelBackgroundColor = 0;
        int modelTitleFont = 0;
        boolean modelTitleNull = false;

        // The 0x3 mask passes after setModel (0x1) or invalidateAll (0x2). After only setModel,
        // 0x1 & 0x3 = 0x1, so every view property below is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.offset
                    modelOffset = model.getOffset();
                    // read model.titleTracking
                    modelTitleTracking = model.getTitleTracking();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.titleLeading
                    modelTitleLeading = model.getTitleLeading();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                }


                // read model.title == null
                modelTitleNull = (modelTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.title == null ? View.GONE : View.VISIBLE
                modelTitleVISIBLEModelTitleGONE = ((modelTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is wrapped in a drawable by Converters.convertColorToDrawable before
            // it is set as the background; with a null model the colour is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.mboundView0, modelOffset);
            this.mboundView01.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextColor(modelTitleColor);
            // A null title, including one from a null model, gives View.GONE; any non-null title
            // gives View.VISIBLE.
            this.title.setVisibility(modelTitleVISIBLEModelTitleGONE);
            // The int size is widened and passed to TextView.setTextSize(float), which reads it in
            // scaled pixels; a null model gives a size of 0.
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
        }
        // Only the invalidate bit attaches the listener. The callback reads mModel at click time,
        // so a later model swap still reaches the new model without reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        // The included links binding is flushed on every pass, whatever flags this pass saw.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardServicesViewModel model = mModel;
        boolean modelNull = false;



        // True when a model is present; with no model, a click does nothing.
        modelNull = (model) != (null);
        if (modelNull) {


            // The clicked view is passed along, and the model is given both as the receiver and as
            // the argument.
            model.openArticle(callbackArg_0, model);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.title == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.title == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

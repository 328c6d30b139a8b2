/*
 * Binds a printed-edition board cell to its BoardPrintedEditionViewModel. On a new model or a full
 * invalidation it copies these values into the views: the image url and format, background color,
 * padding offset, store-button visibility, and the title's text, size, color and font. Clicks on
 * the whole cell and on the store button go through two numbered callbacks. These forward to the
 * model's openArticle and onButtonClicked, but only when a model is set. Pending work lives in
 * mDirtyFlags: 0x1 for a new model, 0x2 for a full invalidation. Only a full invalidation also
 * attaches the click listeners.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleBoardPrintedEditionBindingImpl extends ArticleBoardPrintedEditionBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has an id but no binding expression, so it is mapped by id into slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ArticleBoardPrintedEditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the divider at 4, and the other three views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleBoardPrintedEditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Fails at construction unless a binding component is present, because executeBindings
        // asks it for ImageBinding to load the image url.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.printedBtn.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets bit 0x2, which rebinds the data and also sets the click
                // listeners.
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
        // Id 3 is the model; any other id returns false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardPrintedEditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardPrintedEditionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1, so a model change alone never reattaches the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock; changes made during binding set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Rect modelOffset = null;
        int modelTitleColor = 0;
        int modelTitleFont = 0;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardPrintedEditionViewModel model = mModel;
        java.lang.String modelTitle = null;
        int modelBackgroundColor = 0;
        java.lang.String modelMainImageUrl = null;
        int modelShowStoreButton = 0;
        int modelTitleSize = 0;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;

        // Either bit refreshes all model-driven views. A null model binds zeros and nulls: the
        // title is cleared, the background gets color 0 and the store button gets visibility 0,
        // which is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.offset
                    modelOffset = model.getOffset();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.showStoreButton
                    modelShowStoreButton = model.getShowStoreButton();
                    // read model.imageFormat
                    modelImageFormat = model.getImageFormat();
                    // read model.mainImageUrl
                    modelMainImageUrl = model.getMainImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the component's ImageBinding, whose presence the constructor check enforces.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.mboundView0, modelOffset);
            // showStoreButton is applied directly as a View visibility value.
            this.printedBtn.setVisibility(modelShowStoreButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            // setTextSize(float) reads the int as scaled pixels.
            this.title.setTextSize(modelTitleSize);
            this.title.setTextColor(modelTitleColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
        }
        // Only on full invalidation: the listeners are fixed objects, so setting them once is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
            this.printedBtn.setOnClickListener(mCallback13);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardPrintedEditionViewModel model = mModel;



        // Works on the model read once above, so a concurrent setModel cannot swap it between the
        // null check and the call.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // Clicks that arrive before a model is set are ignored.
                if (modelJavaLangObjectNull) {



                    // Passes both the clicked view and the model itself.
                    model.openArticle(callbackArg_0, model);
                }
                break;
            }
            // Store-button click forwards only the view.
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

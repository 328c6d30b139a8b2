/*
 * Binds one row layout, a clickable container holding an image and a text, to a RowRelatedNewVM
 * model and a StdHandlers click target. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits and copies the model's
 * drawable, text and color into the two child views. A click on the container reaches
 * _internalCallbackOnClick, which reads the current model and handlers at click time, so a
 * handlers change needs no view update. Dirty bits are 0x1 for model, 0x2 for handlers and 0x4 for
 * a full rebind.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowRelatedNewBindingImpl extends RowRelatedNewBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any bind runs. Every read and write of this field happens under the lock on this.
     */
    private long mDirtyFlags = -1;
    public RowRelatedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: index 0 is the root
        // LinearLayout, 1 the ImageView and 2 the TextView, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRelatedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created once with this binding and source id 1, the only id this layout uses; it is
        // attached to the root during the first full rebind.
        mCallback13 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending model or handler bits are dropped; 0x4
                // alone selects every block in executeBindings.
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
        // Ids 30 and 19 are the only variables of this layout, and any other id returns false. A
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (30 == variableId) {
            setModel((com.lordetia.core.viewmodel.story.RelatedNewsVM.RowRelatedNewVM) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.StdHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lordetia.core.viewmodel.story.RelatedNewsVM.RowRelatedNewVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero local field count passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.viewmodel.story.RelatedNewsVM.RowRelatedNewVM model = mModel;
        int modelColor = 0;
        java.lang.String modelText = null;
        int modelDrawable = 0;
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;

        // Mask 0x5 means a model change or a full rebind. A handlers-only change updates no view:
        // setHandlers alone gives flags 0x2, and both 0x2 & 0x5 and 0x2 & 0x4 are zero.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, the defaults 0, null and 0 are still written to the image,
                // text and color below.
                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                    // read model.text
                    modelText = model.getText();
                    // read model.drawable
                    modelDrawable = model.getDrawable();
                }
        }
        // Only a full rebind attaches the listener, because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setImageResource(modelDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelText);
            this.mboundView2.setTextColor(modelColor);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lordetia.core.viewmodel.story.RelatedNewsVM.RowRelatedNewVM model = mModel;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            // The model is passed as read, even when it is null. With no handlers the click is
            // ignored; sourceId and the view argument are not used.
            handlers.onRelatedNewClicked(model);
        }
    }
}

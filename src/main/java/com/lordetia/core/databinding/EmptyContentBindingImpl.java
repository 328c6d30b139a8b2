/*
 * Keeps the empty_content views in step with an EmptyPlaceholder. The root's visibility follows
 * model.show, the image, texts and text visibility follow model.data, and cta clicks go to the
 * model. setModel sets bit 0x4, while changes to the watched show and data observables arrive
 * through onFieldChange and set bits 0x1 and 0x2. executeBindings takes and clears the dirty bits
 * under the lock, then uses three masks to recompute only the affected groups: 0xd for show, 0xe
 * for data and 0xc for the click listener. Each run re-registers the current show and data
 * observables, so the fields of a newly set model become the ones observed.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EmptyContentBindingImpl extends EmptyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept across rebinds; setValue retargets it at the current model, so a model change does not
     * allocate a new listener.
     */
    @Nullable
    private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;

    public EmptyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: the root ConstraintLayout in slot 0, ivInbox in 1, title in 2, subtitle in 3
        // and cta in 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve slot 0 for model.show and slot 1 for model.data; these slots
        // match the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cta.setTag(null);
        this.ivInbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and appears in all three masks (0xd, 0xe, 0xc),
                // so the next executeBindings refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 30 is the model variable id; any other id is rejected by returning false.
        if (30 == variableId) {
            setModel((com.lordetia.core.ui.view.EmptyPlaceholder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lordetia.core.ui.view.EmptyPlaceholder Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in every mask, because a new model brings a new show value, new data and
            // a new click target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A fieldId of 0 signals that the
        // observable's whole value changed, and returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelData((androidx.databinding.ObservableField<com.lordetia.core.ui.view.EmptyPlaceholder.Data>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShow(androidx.databinding.ObservableBoolean ModelShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the show mask 0xd includes 0x1, so a show change updates the root's
                    // visibility and leaves the texts and image untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelData(androidx.databinding.ObservableField<com.lordetia.core.ui.view.EmptyPlaceholder.Data> ModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the data mask 0xe includes 0x2, so a data change refreshes the texts,
                    // image and their visibility but not the root.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared while holding the lock, so a change arriving during
            // the view updates lands in mDirtyFlags and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model or its data is null. For example, a null model leaves
        // the root GONE, the image resource 0 and all three text views GONE, because
        // TextUtils.isEmpty(null) is true.
        int ctaViewVISIBLE = 0;
        com.lordetia.core.ui.view.EmptyPlaceholder model = mModel;
        boolean modelShowGet = false;
        com.lordetia.core.ui.view.EmptyPlaceholder.Data modelDataGet = null;
        OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;
        boolean dataCtaTextsIsEmpty = false;
        java.lang.String dataSubtitle = null;
        int dataImage = 0;
        java.lang.String dataTitle = null;
        int modelShowViewVISIBLEViewGONE = 0;
        int dataSubtitleIsEmptySubtitleViewGONESubtitleViewVISIBLE = 0;
        boolean dataSubtitleIsEmpty = false;
        boolean dataTitleIsEmpty = false;
        java.lang.String dataCtaText = null;
        int dataTitleIsEmptyTitleViewGONETitleViewVISIBLE = 0;

        // 0xf covers the four input bits; the branch bits from 0x10 upward are only ORed into the
        // local copy inside this block and cannot trigger it.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {
                        androidx.databinding.ObservableBoolean modelShow = null;
                        if (model != null) {
                            // read model.show
                            modelShow = model.getShow();
                        }
                        // Registering runs even when modelShow is null, so a previous model's show
                        // field is unregistered and stops causing rebinds.
                        updateRegistration(0, modelShow);
                        if (modelShow != null) {
                            // read model.show.get()
                            modelShowGet = modelShow.get();
                        }
                        // 0x20 records that show was true and 0x10 that it was false, as the flag
                        // mapping below names them.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(modelShowGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                    // read model.show.get() ? View.VISIBLE : View.GONE
                    modelShowViewVISIBLEViewGONE = ((modelShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.databinding.ObservableField<com.lordetia.core.ui.view.EmptyPlaceholder.Data> modelData = null;
                        if (model != null) {
                            // read model.data
                            modelData = model.getData();
                        }
                        // The same re-registration as for show, in slot 1, so only the current
                        // model's data field is observed.
                        updateRegistration(1, modelData);
                        if (modelData != null) {
                            // read model.data.get()
                            modelDataGet = modelData.get();
                        }


                        // Example: data with title "No messages", an empty subtitle and a null
                        // ctaText gives title VISIBLE, subtitle GONE and cta GONE.
                        if (modelDataGet != null) {
                            // read model.data.get().subtitle
                            dataSubtitle = modelDataGet.getSubtitle();
                            // read model.data.get().title
                            dataTitle = modelDataGet.getTitle();
                            // read model.data.get().image
                            dataImage = modelDataGet.getImage();
                            // read model.data.get().ctaText
                            dataCtaText = modelDataGet.getCtaText();
                        }
                        // read TextUtils.isEmpty(model.data.get().subtitle)
                        dataSubtitleIsEmpty = android.text.TextUtils.isEmpty(dataSubtitle);
                        // read TextUtils.isEmpty(model.data.get().title)
                        dataTitleIsEmpty = android.text.TextUtils.isEmpty(dataTitle);
                        // read TextUtils.isEmpty(model.data.get().ctaText)
                        dataCtaTextsIsEmpty = android.text.TextUtils.isEmpty(dataCtaText);
                    // Each empty check sets one of a pair of bits, for subtitle 0x200 or 0x100,
                    // for title 0x80 or 0x40 and for the cta 0x800 or 0x400, recording which
                    // branch was taken.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(dataSubtitleIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(dataTitleIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(dataCtaTextsIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read TextUtils.isEmpty(model.data.get().subtitle) ? View.GONE : View.VISIBLE
                    dataSubtitleIsEmptySubtitleViewGONESubtitleViewVISIBLE = ((dataSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(model.data.get().title) ? View.GONE : View.VISIBLE
                    dataTitleIsEmptyTitleViewGONETitleViewVISIBLE = ((dataTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (TextUtils.isEmpty(model.data.get().ctaText)) ? (View.GONE) : (View.VISIBLE)
                    ctaViewVISIBLE = ((dataCtaTextsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // The listener is built only for a non-null model. With no model the local stays
                // null, and the setter below removes any previous cta listener.
                if (((dirtyFlags & 0xcL) != 0) && (model != null)) {
                    if (mModelOnClickAndroidViewViewOnClickListener == null) {
                        mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null value, so its result is either the listener
                    // to install or nothing.
                    modelOnClickAndroidViewViewOnClickListener = mModelOnClickAndroidViewViewOnClickListener.setValue(model);
                }
        }
        // Runs for a data, model or full-invalidate bit; a change to show alone skips these
        // setters.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cta, dataCtaText);
            this.cta.setVisibility(ctaViewVISIBLE);
            this.ivInbox.setImageResource(dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, dataSubtitle);
            this.subtitle.setVisibility(dataSubtitleIsEmptySubtitleViewGONESubtitleViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            this.title.setVisibility(dataTitleIsEmptyTitleViewGONETitleViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cta.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This sets the root's visibility, so a false show hides the image and all three texts
            // whatever their own visibility.
            this.mboundView0.setVisibility(modelShowViewVISIBLEViewGONE);
        }
    }
    /**
     * Forwards cta clicks to the EmptyPlaceholder given to setValue; executeBindings calls
     * setValue only when the model is not null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lordetia.core.ui.view.EmptyPlaceholder value;
        public OnClickListenerImpl setValue(com.lordetia.core.ui.view.EmptyPlaceholder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0); 
        }
    }
    /**
     * The field starts with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.show
        flag 1 (0x2L): model.data
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.show.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.show.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TextUtils.isEmpty(model.data.get().title) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(model.data.get().title) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(model.data.get().subtitle) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(model.data.get().subtitle) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(model.data.get().ctaText) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(model.data.get().ctaText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Binds a BoardMedioLaContraViewModel onto a card made of a root LinearLayout, an inner
 * ConstraintLayout, and title, author, job and image views. setModel and invalidateAll only set
 * dirty bits and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock, reads all the model's getters in one pass, and applies text, colour, size, font,
 * leading, tracking, padding, background and visibility to the views. Bit 0x2, set only by
 * invalidateAll, also attaches the click listener, and clicks are forwarded through
 * _internalCallbackOnClick to the model's openArticle. With a null model every value stays at its
 * zero or null default, so the text and image views are hidden.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioLaContraViewModel;

/**
 * Implements the callback Listener so that a single OnClickListener object can forward clicks back
 * into this binding with a source id.
 */
public class ArticleBoardMedioLacontraBindingImpl extends ArticleBoardMedioLacontraBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds every bound
     * view through its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner container; it receives the background colour and the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root into an array of 6 slots, and the private constructor reads views
     * from indexes 0 to 5 of that array.
     */
    public ArticleBoardMedioLacontraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleBoardMedioLacontraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Checked up front because executeBindings always loads the image through the component's
        // getImageBinding().
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        // Clears the tags mapBindings used to find each view so that none of them is left on the
        // view.
        this.author.setTag(null);
        this.image.setTag(null);
        this.job.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        // Ties the root view to this binding so that later lookups from the view find it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x2, so the first executeBindings applies every
        // value and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is folded into the full rebind that
                // 0x2 already triggers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means values are waiting to be pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is routed to setModel; any other id returns false, telling the caller that
        // this binding has no such variable.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioLaContraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BoardMedioLaContraViewModel Model) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 always
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 3 changed, and then schedules the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so model changes reach the views only through
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under the same lock that setModel and invalidateAll use,
        // so a flag set during this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioLaContraViewModel model = mModel;
        boolean modelAuthorsIsNull = false;
        java.lang.String modelDefaultAuthorsDisplay = null;
        boolean modelAuthorJobIsNull = false;
        boolean modelAuthorImageIsNull = false;
        android.graphics.Rect modelOffset = null;
        int modelAuthorSize = 0;
        float modelAuthorTracking = 0f;
        float modelTitleTracking = 0f;
        float modelTitleLeading = 0f;
        int modelTitleSize = 0;
        float modelAuthorLeading = 0f;
        int modelBackgroundColor = 0;
        float modelSummaryTracking = 0f;
        int modelTitleFont = 0;
        int modelSummaryFont = 0;
        java.lang.String modelFormattedAuthorImageUrl = null;
        java.lang.String modelAuthorJob = null;
        int modelTitleColor = 0;
        boolean modelTitleIsNull = false;
        java.lang.String modelTitle = null;
        int modelSummarySize = 0;
        float modelSummaryLeading = 0f;
        int modelAuthorFont = 0;
        int modelAuthorColor = 0;
        int modelSummaryColor = 0;
        int authorVisibility = 0;
        int imageVisibility = 0;
        int jobVisibility = 0;
        int titleVisibility = 0;

        // Mask 0x3 covers both a new model (0x1) and a full invalidation (0x2); either one
        // re-reads every model value.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, all locals keep their defaults: null strings, 0 for
                // colours, sizes and fonts, 0f for leading and tracking, and a null offset.
                if (model != null) {
                    // read model.defaultAuthorsDisplay
                    modelDefaultAuthorsDisplay = model.defaultAuthorsDisplay();
                    // read model.offset
                    modelOffset = model.getOffset();
                    // read model.authorSize
                    modelAuthorSize = model.getAuthorSize();
                    // read model.authorTracking
                    modelAuthorTracking = model.getAuthorTracking();
                    // read model.titleTracking
                    modelTitleTracking = model.getTitleTracking();
                    // read model.titleLeading
                    modelTitleLeading = model.getTitleLeading();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.authorLeading
                    modelAuthorLeading = model.getAuthorLeading();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                    // read model.summaryTracking
                    modelSummaryTracking = model.getSummaryTracking();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.summaryFont
                    modelSummaryFont = model.getSummaryFont();
                    // read model.formattedAuthorImageUrl
                    modelFormattedAuthorImageUrl = model.getFormattedAuthorImageUrl();
                    // read model.authorJob
                    modelAuthorJob = model.getAuthorJob();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.summarySize
                    modelSummarySize = model.getSummarySize();
                    // read model.summaryLeading
                    modelSummaryLeading = model.getSummaryLeading();
                    // read model.authorFont
                    modelAuthorFont = model.getAuthorFont();
                    // read model.authorColor
                    modelAuthorColor = model.getAuthorColor();
                    // read model.summaryColor
                    modelSummaryColor = model.getSummaryColor();
                }


                // read model.defaultAuthorsDisplay == null
                modelAuthorsIsNull = (modelDefaultAuthorsDisplay) == (null);
                // read model.formattedAuthorImageUrl == null
                modelAuthorImageIsNull = (modelFormattedAuthorImageUrl) == (null);
                // read model.authorJob == null
                modelAuthorJobIsNull = (modelAuthorJob) == (null);
                // read model.title == null
                modelTitleIsNull = (modelTitle) == (null);
                if (modelAuthorsIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            if((dirtyFlags & 0x3L) != 0) {

                    if (modelAuthorImageIsNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {

                    if (modelAuthorJobIsNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {

                    if (modelTitleIsNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }

            // read (model.defaultAuthorsDisplay == null) ? 8 : 0
            authorVisibility = ((modelAuthorsIsNull) ? (8) : (0));
            // read (model.formattedAuthorImageUrl == null) ? 8 : 0
            imageVisibility = ((modelAuthorImageIsNull) ? (8) : (0));
            // read (model.authorJob == null) ? 8 : 0
            jobVisibility = ((modelAuthorJobIsNull) ? (8) : (0));
            // read (model.title == null) ? 8 : 0
            titleVisibility = ((modelTitleIsNull) ? (8) : (0));
        }

        // Each visibility is 8 (View.GONE) when its string is null and 0 (View.VISIBLE) otherwise;
        // for example, a null formattedAuthorImageUrl gives imageVisibility 8 and hides the image.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, modelDefaultAuthorsDisplay);
            this.author.setTextColor(modelAuthorColor);
            this.author.setVisibility(authorVisibility);
            // The int size is widened to float and applied in scaled pixels by
            // TextView.setTextSize(float).
            this.author.setTextSize(modelAuthorSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.author, modelAuthorFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.author, modelAuthorLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.author, modelAuthorTracking);
            this.image.setVisibility(imageVisibility);
            // Image loading is handed to the component's image binding; a null URL is still passed
            // through after the view has been hidden.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelFormattedAuthorImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, modelAuthorJob);
            // The job line is styled with the model's summary colour, size, font, leading and
            // tracking, not the author values.
            this.job.setTextColor(modelSummaryColor);
            this.job.setVisibility(jobVisibility);
            this.job.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.job, modelSummaryFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.job, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.job, modelSummaryTracking);
            // Padding comes from the model's offset Rect and is applied to the root view.
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.mboundView0, modelOffset);

            // read Converters.convertColorToDrawable(model.backgroundColor)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            // The title follows the same pattern as the author: text, colour, visibility, size,
            // then font, leading and tracking.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextColor(modelTitleColor);
            this.title.setVisibility(titleVisibility);
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first bind and after
        // invalidation, not on every setModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback12);
        }
    }

    /**
     * Reads mModel when the click happens, so the click always goes to the current model; the
     * clicked view and the model itself are passed to openArticle.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioLaContraViewModel model = mModel;



        // A click that arrives while no model is set is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.openArticle(callbackArg_0,  model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a BoardMedioOpinionViewModel onto an opinion card and passes the same model on to a nested
 * ArticleAuthorRowBinding. The dirty bits mean 0x1 for a change reported by the author row, 0x2
 * for a new model, and 0x4 for a full invalidation. executeBindings takes and clears those bits,
 * re-reads every model getter when 0x2 or 0x4 is set, applies the values to the views, gives the
 * model to the author row, and then runs the row's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into the row as well, and clicks on the root
 * go to the model's openArticle.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioOpinionViewModel;

/**
 * Implements the callback Listener so that the shared OnClickListener can route the card's clicks
 * back here.
 */
public class ArticleBoardMedioOpinionBindingImpl extends ArticleBoardMedioOpinionBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: bound views at 0 to 4, the included row at 5, and the comma and barrier at
        // 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The article_author_row include is nested inside slot 1, the ConstraintLayout, and its
        // binding is stored in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"article_author_row"},
            new int[] {5},
            new int[] {com.ellafen.vanguardia.R.layout.article_author_row});
        sViewsWithIds = new android.util.SparseIntArray();
        // The comma and barrier are found by id only so they can be exposed as fields;
        // executeBindings never sets anything on them.
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.comma, 6);
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.barrier, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner container; it receives only the backgroundColor background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ArticleBoardMedioOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot indexes in the private constructor refer to the 8-entry array built here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArticleBoardMedioOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the author row, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Required because executeBindings loads the author image through the component's image
        // binding.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        this.author.setTag(null);
        // Registers the nested row as contained in this binding instead of clearing a tag on it
        // like the plain views.
        setContainedBinding(this.authorRow);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x4, so the first pass binds every value and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested row too, so its views are also fully rebound on the next pass.
        authorRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested row counts as pending work for this card.
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and routed to setModel; any other id returns false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioOpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BoardMedioOpinionViewModel Model) {
        // Written before bit 0x2 is set, so the rebind that the bit triggers reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the nested row observes the same lifecycle as this binding.
        authorRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the author row, so a change it reports is routed to
                // onChangeAuthorRow.
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // Only property id 0 from the row sets bit 0x1 and returns true to report a relevant
        // change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the bits under the lock that the setters use, so a change made during
        // the pass waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioOpinionViewModel model = mModel;
        int modelAuthorFont = 0;
        java.lang.String modelDefaultAuthorsDisplay = null;
        int modelAuthorColor = 0;
        boolean modelAuthorsIsNull = false;
        int modelAuthorSize = 0;
        float modelAuthorTracking = 0f;
        boolean modelAuthorImageIsNull = false;
        android.graphics.Rect modelOffset = null;
        float modelTitleTracking = 0f;
        float modelTitleLeading = 0f;
        int modelTitleSize = 0;
        float modelAuthorLeading = 0f;
        int modelBackgroundColor = 0;
        int modelTitleFont = 0;
        java.lang.String modelFormattedAuthorImageUrl = null;
        int modelTitleColor = 0;
        boolean modelTitleIsNull = false;
        java.lang.String modelTitle = null;
        int modelSectionBackgroundColor = 0;
        int authorVisibility = 0;
        int imageVisibility = 0;
        int titleVisibility = 0;

        // Mask 0x6 is 0x2 or 0x4; a pass with only 0x1 skips this block and the view updates
        // below, and only runs executeBindingsOn for the row.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model keeps every local at its null or zero default, which later hides
                // the author, image and title.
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
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.formattedAuthorImageUrl
                    modelFormattedAuthorImageUrl = model.getFormattedAuthorImageUrl();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.sectionBackgroundColor
                    modelSectionBackgroundColor = model.getSectionBackgroundColor();
                    // read model.authorFont
                    modelAuthorFont = model.getAuthorFont();
                    // read model.authorColor
                    modelAuthorColor = model.getAuthorColor();
                }


                // read model.defaultAuthorsDisplay == null
                modelAuthorsIsNull = (modelDefaultAuthorsDisplay) == (null);


                // read model.formattedAuthorImageUrl == null
                modelAuthorImageIsNull = (modelFormattedAuthorImageUrl) == (null);


                // read model.title == null
                modelTitleIsNull = (modelTitle) == (null);
                if (modelAuthorsIsNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            if((dirtyFlags & 0x6L) != 0) {

                    if (modelAuthorImageIsNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {

                    if (modelTitleIsNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }

            // read (model.defaultAuthorsDisplay == null) ? 8 : 0
            authorVisibility = ((modelAuthorsIsNull) ? (8) : (0));
            // read (model.formattedAuthorImageUrl == null) ? 8 : 0
            imageVisibility = ((modelAuthorImageIsNull) ? (8) : (0));
            // read (model.title == null) ? 8 : 0
            titleVisibility = ((modelTitleIsNull) ? (8) : (0));
        }

        // Visibilities were computed as 8 (View.GONE) for a null string and 0 (View.VISIBLE)
        // otherwise; for example, a null title gives titleVisibility 8.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.author, modelAuthorFont);
            this.author.setTextColor(modelAuthorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, modelDefaultAuthorsDisplay);
            this.author.setTextSize(modelAuthorSize);
            this.author.setVisibility(authorVisibility);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.author, modelAuthorLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.author, modelAuthorTracking);
            // The same model object serves as both the row's data and its display options.
            this.authorRow.setData(model);
            this.authorRow.setDisplayOptions(model);
            this.image.setVisibility(imageVisibility);
            // The image URL is passed on even when it is null, after the image has already been
            // hidden.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelFormattedAuthorImageUrl, null);
            // The root gets both the padding from the offset Rect and the sectionBackgroundColor
            // background, while the inner container gets backgroundColor.
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.mboundView0, modelOffset);

            // read Converters.convertColorToDrawable(model.sectionBackgroundColor)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor));

            // read Converters.convertColorToDrawable(model.backgroundColor)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextSize(modelTitleSize);
            this.title.setTextColor(modelTitleColor);
            this.title.setVisibility(titleVisibility);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
        }
        // Attached to the root, so the whole card is clickable; this happens only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // Runs after setData and setDisplayOptions so that the nested row binds with this pass's
        // model.
        executeBindingsOn(authorRow);
    }

    /**
     * Uses the model held at click time and passes the clicked view and the model to openArticle;
     * the source id is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioOpinionViewModel model = mModel;



        // A click that arrives with no model set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.openArticle(callbackArg_0,  model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a BoardInterviewViewModel onto an interview card. It fills the title, epigraph, summary
 * and interview texts with their colors, sizes, fonts, leading, tracking and alignment, loads the
 * main image and sets two background colors. It also passes the model to the included author row
 * and the icon kind to the included icon. Setters and invalidation raise bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits, reads each model getter
 * once, pushes the values to the views and then runs the included bindings. A click on the root
 * view comes back through _internalCallbackOnClick and reaches the model's openArticle.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.common.networking.api.ContentTextAlign;
import com.ellafen.vanguardia.core.binding.ImageBinding;

/**
 * Implements the click-callback listener interface so that mCallback6 can report root clicks back
 * to _internalCallbackOnClick together with its source id.
 */
public class ArticleBoardInterviewBindingImpl extends ArticleBoardInterviewBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    /**
     * Records that binding index 0 (the root) hosts the item_icon layout at slot 7 and index 2
     * hosts article_author_row at slot 8, so mapBindings puts those child bindings into the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the more_info and article_divider ids to slots 9 and 10, so these two views are located
     * by their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, indices 0 to 10, the same count the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_icon"},
            new int[] {7},
            new int[] {com.ellafen.vanguardia.R.layout.item_icon});
        sIncludes.setIncludes(2, 
            new String[] {"article_author_row"},
            new int[] {8},
            new int[] {com.ellafen.vanguardia.R.layout.article_author_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.more_info, 9);
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.article_divider, 10);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the item_icon layout included in the root; it receives only the model's icon kind
     * and is invalidated, checked and executed alongside this binding.
     */
    @Nullable
    private final com.ellafen.vanguardia.databinding.ItemIconBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root into an 11-element array, and the private constructor casts each
     * index to its typed field.
     */
    public ArticleBoardInterviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArticleBoardInterviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the single local field id 0 is the author
        // row, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Fails early unless the binding component supplies an ImageBinding, which executeBindings
        // needs to load the main image.
        ensureBindingComponentIsNotNull(ImageBinding.class);
        setContainedBinding(this.authorRow);
        this.epigraph.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.interview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.summary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind by setting flag 0x4, so both the model block and the constant
        // block of executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x4, the full-invalidation bit; because 0x4 lies in both
        // the 0x6 and 0x4 masks, the next executeBindings rewrites every view even when no model
        // is set.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each is invalidated as well.
        mboundView01.invalidateAll();
        authorRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included binding counts; the lock guards
            // only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model variable, the same id notified in setModel; any other id returns false
        // to tell the caller that this layout has no such variable.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardInterviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardInterviewViewModel Model) {
        // Bit 0x2 marks the model as changed. It triggers the model block (mask 0x6) but not the
        // constant block (mask 0x4), so the fixed leading, tracking and click listener are not
        // reapplied. A null model is accepted and hides all five optional views on the next bind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        authorRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the author row; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // Only a whole-object change (BR._all) of the author row sets bit 0x1 and is reported as
        // handled. Bit 0x1 is outside both the 0x6 and 0x4 masks, so executeBindings only clears
        // it, and the row itself is rebound through executeBindingsOn.
        if (fieldId == com.ellafen.vanguardia.BR._all) {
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
        // Snapshot and clear under the lock: a flag raised by a setter while the views are being
        // updated lands in the cleared field and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: zero for colors, sizes, fonts, leading and
        // tracking, and null for texts, the URL and the enum values.
        int modelTitleFont = 0;
        int modelEpigraphColor = 0;
        int modelSummaryFont = 0;
        int modelTitleColor = 0;
        float modelTitleTracking = 0;
        int modelSummarySize = 0;
        float modelSummaryLeading = 0;
        java.lang.String modelEpigraph = null;
        int modelEpigraphSize = 0;
        float modelSummaryTracking = 0;
        java.lang.String modelSummary = null;
        int modelSectionBackgroundColor = 0;
        int modelTitleSize = 0;
        int modelSummaryColor = 0;
        java.lang.String modelTitle = null;
        com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        java.lang.String modelInterview = null;
        float modelEpigraphTracking = 0;
        int modelEpigraphFont = 0;
        int modelTitleVisibility = 0;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        int modelEpigraphVisibility = 0;
        java.lang.String modelMainImageUrl = null;
        ContentTextAlign modelContentTextAlign = null;
        float modelEpigraphLeading = 0;
        float modelTitleLeading = 0;
        int modelSummaryVisibility = 0;
        int modelBgColor = 0;
        int modelImageVisibility = 0;
        int modelInterviewVisibility = 0;

        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardInterviewViewModel model = mModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelEpigraphNull = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelMainImageUrlNull = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelSummaryNull = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelTitleNull = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelInterviewNull = false;

        // Entered when the model was set (0x2) or everything was invalidated (0x4). For example,
        // setModel alone gives dirtyFlags 0x2, and 0x2 & 0x6 = 0x2, so all getters are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is read once per pass; with a null model every local keeps its
                // default.
                if (model != null) {
                    // read model.titleTracking
                    modelTitleTracking = model.getTitleTracking();
                    // read model.iconKind
                    modelIconKind = model.getIconKind();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.summaryFont
                    modelSummaryFont = model.getSummaryFont();
                    // read model.epigraphLeading
                    modelEpigraphLeading = model.getEpigraphLeading();
                    // read model.epigraphColor
                    modelEpigraphColor = model.getEpigraphColor();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.summarySize
                    modelSummarySize = model.getSummarySize();
                    // read model.summaryLeading
                    modelSummaryLeading = model.getSummaryLeading();
                    // read model.sectionBackgroundColor
                    modelSectionBackgroundColor = model.getSectionBackgroundColor();
                    // read model.epigraph
                    modelEpigraph = model.getEpigraph();
                    // read model.imageFormat
                    modelImageFormat = model.getImageFormat();
                    // read model.mainImageUrl
                    modelMainImageUrl = model.getMainImageUrl();
                    // read model.summary
                    modelSummary = model.getSummary();
                    // read model.summaryColor
                    modelSummaryColor = model.getSummaryColor();
                    // read model.titleLeading
                    modelTitleLeading = model.getTitleLeading();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.epigraphFont
                    modelEpigraphFont = model.getEpigraphFont();
                    // read model.epigraphSize
                    modelEpigraphSize = model.getEpigraphSize();
                    // read model.backgroundColor
                    modelBgColor = model.getBackgroundColor();
                    // read model.summaryTracking
                    modelSummaryTracking = model.getSummaryTracking();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.epigraphTracking
                    modelEpigraphTracking = model.getEpigraphTracking();
                    // read model.interview
                    modelInterview = model.getInterview();
                    // read model.contentTextAlign
                    modelContentTextAlign = model.getContentTextAlign();
                }


                // read model.epigraph == null
                androidXDatabindingViewDataBindingSafeUnboxModelEpigraphNull = (modelEpigraph) == (null);
                // read model.mainImageUrl == null
                androidXDatabindingViewDataBindingSafeUnboxModelMainImageUrlNull = (modelMainImageUrl) == (null);
                // read model.summary == null
                androidXDatabindingViewDataBindingSafeUnboxModelSummaryNull = (modelSummary) == (null);
                // read model.title == null
                androidXDatabindingViewDataBindingSafeUnboxModelTitleNull = (modelTitle) == (null);
                // read model.interview == null
                androidXDatabindingViewDataBindingSafeUnboxModelInterviewNull = (modelInterview) == (null);
            // Each null check records its branch in the local copy of the flags: 0x10 or 0x8 for
            // the epigraph, 0x1000 or 0x800 for the image URL, 0x40 or 0x20 for the summary, 0x100
            // or 0x80 for the title, and 0x400 or 0x200 for the interview.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxModelEpigraphNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxModelMainImageUrlNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxModelSummaryNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxModelTitleNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxModelInterviewNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.epigraph == null ? View.GONE : View.VISIBLE
                modelEpigraphVisibility = ((androidXDatabindingViewDataBindingSafeUnboxModelEpigraphNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.mainImageUrl == null ? View.GONE : View.VISIBLE
                modelImageVisibility = ((androidXDatabindingViewDataBindingSafeUnboxModelMainImageUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.summary == null ? View.GONE : View.VISIBLE
                modelSummaryVisibility = ((androidXDatabindingViewDataBindingSafeUnboxModelSummaryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.title == null ? View.GONE : View.VISIBLE
                modelTitleVisibility = ((androidXDatabindingViewDataBindingSafeUnboxModelTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.interview == null ? View.GONE : View.VISIBLE
                modelInterviewVisibility = ((androidXDatabindingViewDataBindingSafeUnboxModelInterviewNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Pushes every model-derived value. For example, a model with a title but a null summary
        // makes the title VISIBLE and the summary GONE with setText(null). A null model makes all
        // five optional views GONE, sets zero colors and passes a null alignment.
        if ((dirtyFlags & 0x6L) != 0) {

            // The author row receives the same model object as both its data and its display
            // options, and it is rebound by executeBindingsOn at the end.
            this.authorRow.setData(model);
            this.authorRow.setDisplayOptions(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, modelEpigraph);
            this.epigraph.setTextColor(modelEpigraphColor);
            this.epigraph.setVisibility(modelEpigraphVisibility);
            // The integer size is widened to float, and TextView.setTextSize reads it in scaled
            // pixels.
            this.epigraph.setTextSize(modelEpigraphSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, (int) modelEpigraphFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.epigraph, modelContentTextAlign);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, modelEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, modelEpigraphTracking);
            this.image.setVisibility(modelImageVisibility);
                    // Runs even when the URL is null. Visibility is set just before, so a missing
                    // URL still leaves the image GONE, and the component's ImageBinding receives
                    // both the URL and the format.
                    this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // Colors become ColorDrawable backgrounds; with a null model the color is 0, which
            // draws fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.info, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBgColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interview, modelInterview);
            this.interview.setVisibility(modelInterviewVisibility);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.interview, modelContentTextAlign);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor));
                    // The included icon binding receives only the icon kind, not the whole model.
                    this.mboundView01.setModel(modelIconKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelSummary);
            this.summary.setTextColor(modelSummaryColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.summary, (int) modelSummaryFont);
            this.summary.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.summary, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.summary, modelSummaryTracking);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.summary, modelContentTextAlign);
            this.summary.setVisibility(modelSummaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextColor(modelTitleColor);
            this.title.setVisibility(modelTitleVisibility);
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, (int) modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
        }
        // Only a full invalidation (0x4) applies these constants: the interview text gets leading
        // 32 and tracking -0.1, and the root gets its click listener, whichever model is set.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.interview, 32f);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.interview, -0.1f);
            this.mboundView0.setOnClickListener(mCallback6);
        }
        // Included bindings run last, after the values above have been handed to them.
        executeBindingsOn(mboundView01);
        executeBindingsOn(authorRow);
    }
    /**
     * Handles clicks from mCallback6 without consulting sourceId. With no model set the click does
     * nothing; otherwise openArticle receives the clicked view and the model itself.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardInterviewViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.openArticle(callbackArg_0, model);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

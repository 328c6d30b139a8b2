/*
 * Copies a BoardReportajeViewModel's texts, typography, colors, image, background and padding onto
 * the article board views, and forwards clicks on the root view to the model. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock, then writes the views in one batch. The included author row
 * binding receives the same model, is invalidated alongside this binding and has its bindings run
 * at the end of each pass. A single click listener instance routes clicks through
 * _internalCallbackOnClick.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleBoardReportajeBindingImpl extends ArticleBoardReportajeBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 is the size of the bindings array; the root, index 0, holds the article_author_row
        // include, and that binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"article_author_row"},
            new int[] {5},
            new int[] {com.ellafen.vanguardia.R.layout.article_author_row});
        // Null because every view this binding touches is located through its binding tag rather
        // than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ArticleBoardReportajeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 6 slots, which the casts below read as 0 root, 1 image,
        // 2 epigraph, 3 title, 4 summary and 5 author row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleBoardReportajeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; only the author row, local id 0 in
        // onFieldChange, is watched.
        super(bindingComponent, root, 1
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Checks that a binding component is present, since executeBindings calls its
        // getImageBinding to load the main image.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        // Links the author row to this binding as its container, so its rebinds are driven from
        // here.
        setContainedBinding(this.authorRow);
        // Clears the tags that were used to find these views during mapping.
        this.epigraph.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x4 set; both the model mask 0x6 and the listener mask 0x4 include that bit,
        // so the first pass applies model values, all defaults while the model is null, and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone is enough for a full pass because
                // every model-driven block tests mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included row is invalidated too, so its views are rebound in the same pass.
        authorRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; otherwise the answer depends on whether the
            // author row has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the model variable's id, the same id setModel announces through
        // notifyPropertyChanged; any other id is ignored and reported by returning false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardReportajeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardReportajeViewModel Model) {
        // The model is stored before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a model change; it lies inside mask 0x6, so every model-driven view is
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it at once, so several setter calls can
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included row observes with the same lifecycle.
        authorRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the author row; for any other id false is returned and nothing is
        // marked.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // Only a change to the whole author row (BR._all) is recorded, as bit 0x1; returning true
        // asks for a rebind.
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
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEpigraph = null;
        float modelTitleLeading = 0f;
        float modelEpigraphTracking = 0f;
        float modelTitleTracking = 0f;
        float modelSummaryLeading = 0f;
        float modelSummaryTracking = 0f;
        android.graphics.Rect modelOffset = null;
        int modelSectionBackgroundColor = 0;
        int modelTitleColor = 0;
        int modelEpigraphColor = 0;
        int modelSummaryColor = 0;
        int modelEpigraphFont = 0;
        int modelEpigraphVisibility = 0;
        int modelTitleFont = 0;
        int modelSummaryFont = 0;
        // mModel is read once into a local, so a setModel call during the pass cannot switch
        // models partway through.
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardReportajeViewModel model = mModel;
        float modelEpigraphLeading = 0f;
        java.lang.String modelTitle = null;
        java.lang.String modelSummary = null;
        int modelEpigraphSize = 0;
        int modelImageVisibility = 0;
        java.lang.String modelMainImageUrl = null;
        int modelTitleSize = 0;
        int modelSummarySize = 0;
        int modelTitleVisibility = 0;
        int modelSummaryVisibility = 0;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;

        // Mask 0x6 matches a new model (0x2) or a full invalidation (0x4); only then are values
        // read and views written.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every value keeps its default: null texts, url, offset and
                // image format, and zero for sizes, colors, fonts, leading and tracking.
                if (model != null) {
                    // read model.offset
                    modelOffset = model.getOffset();
                    // read model.titleTracking
                    modelTitleTracking = model.getTitleTracking();
                    // read model.titleLeading
                    modelTitleLeading = model.getTitleLeading();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.epigraphFont
                    modelEpigraphFont = model.getEpigraphFont();
                    // read model.epigraphSize
                    modelEpigraphSize = model.getEpigraphSize();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.epigraphLeading
                    modelEpigraphLeading = model.getEpigraphLeading();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.epigraphColor
                    modelEpigraphColor = model.getEpigraphColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.epigraphTracking
                    modelEpigraphTracking = model.getEpigraphTracking();
                    // read model.summaryLeading
                    modelSummaryLeading = model.getSummaryLeading();
                    // read model.summaryTracking
                    modelSummaryTracking = model.getSummaryTracking();
                    // read model.summarySize
                    modelSummarySize = model.getSummarySize();
                    // read model.summaryFont
                    modelSummaryFont = model.getSummaryFont();
                    // read model.summaryColor
                    modelSummaryColor = model.getSummaryColor();
                    // read model.summary
                    modelSummary = model.getSummary();
                    // read model.sectionBackgroundColor
                    modelSectionBackgroundColor = model.getSectionBackgroundColor();
                    // read model.epigraph
                    modelEpigraph = model.getEpigraph();
                    // read model.imageFormat
                    modelImageFormat = model.getImageFormat();
                    // read model.mainImageUrl
                    modelMainImageUrl = model.getMainImageUrl();
                }


                // read model.epigraph == null
                boolean modelEpigraphNull = (modelEpigraph) == (null);
                // read model.title == null
                boolean modelTitleNull = (modelTitle) == (null);
                // read model.summary == null
                boolean modelSummaryNull = (modelSummary) == (null);
                // read model.mainImageUrl == null
                boolean modelMainImageUrlNull = (modelMainImageUrl) == (null);
            // Records which way each null test went, as bits 0x8 to 0x400 in the local copy only;
            // for title, a null title sets 0x40 and any other sets 0x20, and none of these bits
            // reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelTitleNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelEpigraphNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelMainImageUrlNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelSummaryNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }


                // read model.epigraph == null ? View.GONE : View.VISIBLE
                modelEpigraphVisibility = ((modelEpigraphNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.title == null ? View.GONE : View.VISIBLE
                modelTitleVisibility = ((modelTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.summary == null ? View.GONE : View.VISIBLE
                modelSummaryVisibility = ((modelSummaryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.mainImageUrl == null ? View.GONE : View.VISIBLE
                modelImageVisibility = ((modelMainImageUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null text hides its view with GONE; for example, a model with a null epigraph but
            // a title and summary leaves only the epigraph hidden. The author row gets the same
            // model twice, as its data and as its display options.
            this.authorRow.setData(model);
            this.authorRow.setDisplayOptions(model);
            this.epigraph.setVisibility(modelEpigraphVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, modelEpigraph);
            // The int size is passed to the float overload, which reads it in scaled pixels (sp).
            this.epigraph.setTextSize(modelEpigraphSize);
            this.epigraph.setTextColor(modelEpigraphColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, modelEpigraphFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, modelEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, modelEpigraphTracking);
            this.image.setVisibility(modelImageVisibility);
            // The url and image format go to the component's ImageBinding; a null url is still
            // passed while the image view itself is GONE.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // The section color becomes a ColorDrawable for the root background; without a model
            // that color is 0, which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor));
            // Padding for the root cell comes from the model's Rect offset, which is null when no
            // model is bound.
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.mboundView0, modelOffset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelSummary);
            this.summary.setVisibility(modelSummaryVisibility);
            this.summary.setTextSize(modelSummarySize);
            this.summary.setTextColor(modelSummaryColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.summary, modelSummaryFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.summary, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.summary, modelSummaryTracking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setVisibility(modelTitleVisibility);
            this.title.setTextSize(modelTitleSize);
            this.title.setTextColor(modelTitleColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
        }
        // Only a full invalidation sets 0x4, so the shared click listener is attached on the first
        // pass and after each invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback19);
        }
        // Runs the author row's pending bindings in this pass, after its data and display options
        // were set above.
        executeBindingsOn(authorRow);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardReportajeViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model bound a click does nothing; otherwise the model opens the article,
        // receiving the clicked view and itself.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.openArticle(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorRow
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.epigraph == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.epigraph == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.title == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): model.title == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.mainImageUrl == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model.mainImageUrl == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): model.summary == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): model.summary == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Binds a BoardVisualViewModel onto an article card: the title, epigraph, summary and main image
 * texts and styles, the section background colour, an icon, and included scoreboard and author-row
 * layouts, plus a click that opens the article. setModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, reads every
 * model getter once, and derives the visibilities. It then writes to all views when bit 0x4
 * (model) or 0x8 (full invalidation) is set. The three included bindings are invalidated, given
 * the lifecycle owner, checked for pending work and executed together with this one.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.core.binding.ImageBinding;

public class ArticleBoardVisualBindingImpl extends ArticleBoardVisualBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    /**
     * Included layouts for a 13-slot bindings array: the root (slot 0) holds item_icon in slot 8,
     * and the layout at slot 3 holds item_scoreboard in slot 9 and article_author_row in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 must match the count passed to mapBindings in the public constructor, or the slot
        // indices used below fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_icon"},
            new int[] {8},
            new int[] {com.ellafen.vanguardia.R.layout.item_icon});
        sIncludes.setIncludes(3, 
            new String[] {"item_scoreboard", "article_author_row"},
            new int[] {9, 10},
            new int[] {com.ellafen.vanguardia.R.layout.item_scoreboard,
                com.ellafen.vanguardia.R.layout.article_author_row});
        // Views that have an id but no binding expression get slots 11 and 12, which the
        // constructor passes on as the Space and the Barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.canal_space, 11);
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.title_barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemIconBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills the 13 slots described by sIncludes and
     * sViewsWithIds before the private constructor casts them.
     */
    public ArticleBoardVisualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ArticleBoardVisualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base class's constructor order; 2 is the number of observed
        // local fields, which onFieldChange maps as 0 = scoreboard and 1 = authorRow.
        super(bindingComponent, root, 2
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[10]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.ellafen.vanguardia.databinding.ItemScoreboardBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            );
        // Checks up front for a binding component, because executeBindings loads the main image
        // through mBindingComponent.getImageBinding().
        ensureBindingComponentIsNotNull(ImageBinding.class);
        setContainedBinding(this.authorRow);
        // Clears the view tags that were used to find the views while mapping bindings.
        this.epigraph.setTag(null);
        this.epigraphCanal.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.scoreboard);
        this.summary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Runs last because invalidateAll touches mboundView01, scoreboard and authorRow, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation flag. Assigning it instead of OR-ing is enough,
                // because the 0xc mask in executeBindings also covers it, so every view is
                // rewritten and the click listener is attached.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        scoreboard.invalidateAll();
        authorRow.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the three included bindings
     * still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (scoreboard.hasPendingBindings()) {
            return true;
        }
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 (the model) is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVisualViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVisualViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks the model as changed; it is ORed so that a pending full invalidation
            // is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        scoreboard.setLifecycleOwner(lifecycleOwner);
        authorRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notices from the two observed included bindings to their handlers. Unknown
     * field ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScoreboard((com.ellafen.vanguardia.databinding.ItemScoreboardBinding) object, fieldId);
            case 1 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. That bit lies outside the 0xc mask, so it causes a rebind pass
     * but rewrites no views of this layout; the scoreboard's own views are refreshed by
     * executeBindingsOn.
     */
    private boolean onChangeScoreboard(com.ellafen.vanguardia.databinding.ItemScoreboardBinding ScoreboardArticleBoardVisualIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRowArticleBoardVisualIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSummary = null;
        float titleTracking = 0;
        float modelSummaryTracking = 0;
        float modelEpigraphLeading = 0;
        android.graphics.drawable.Drawable modelSectionBackgroundColorIntConvertColorToDrawable = null;
        boolean modelCanal = false;
        float modelTitleLeading = 0;
        java.lang.String modelMainImageUrl = null;
        int modelTitleFont = 0;
        com.ellafen.common.networking.api.ContentTextAlign modelContentTextAlign = null;
        int modelMainImageUrlNullViewGONEViewVISIBLE = 0;
        int modelEpigraphFont = 0;
        int modelEpigraphSize = 0;
        com.ellafen.common.networking.api.ContentGravity modelContentGravity = null;
        // The model is read into a local once, so the whole pass works from one model even if
        // setModel runs at the same time.
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVisualViewModel Model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelEpigraph = null;
        boolean modelEpigraphNull = false;
        int modelTitleNullViewGONEViewVISIBLE = 0;
        com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        int modelSectionBackgroundColor = 0;
        int modelSummaryNullViewGONEViewVISIBLE = 0;
        int modelCanalViewVISIBLEViewGONE = 0;
        float modelEpigraphTracking = 0;
        float modelSummaryLeading = 0;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        int modelSummarySize = 0;
        int modelSummaryFont = 0;
        int modelEpigraphColor = 0;
        int modelTitleSize = 0;
        int modelSummaryColor = 0;
        int modelTitleColor = 0;
        boolean modelEpigraphNullBooleanTrueModelCanal = false;
        int modelEpigraphNullBooleanTrueModelCanalViewGONEViewVISIBLE = 0;

        // 0xc combines the model bit (0x4) and the full-invalidation bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every local keeps its default: null strings, zero numbers and
                // canal false. Title, summary, image and both epigraph views therefore end up
                // GONE.
                if (Model != null) {
                    // read model.titleTracking
                    titleTracking = Model.getTitleTracking();
                    // read model.iconKind
                    modelIconKind = Model.getIconKind();
                    // read model.titleFont
                    modelTitleFont = Model.getTitleFont();
                    // read model.contentTextAlign
                    modelContentTextAlign = Model.getContentTextAlign();
                    // read model.summaryFont
                    modelSummaryFont = Model.getSummaryFont();
                    // read model.epigraphLeading
                    modelEpigraphLeading = Model.getEpigraphLeading();
                    // read model.epigraphColor
                    modelEpigraphColor = Model.getEpigraphColor();
                    // read model.titleColor
                    modelTitleColor = Model.getTitleColor();
                    // read model.summarySize
                    modelSummarySize = Model.getSummarySize();
                    // read model.summaryLeading
                    modelSummaryLeading = Model.getSummaryLeading();
                    // read model.sectionBackgroundColor
                    modelSectionBackgroundColor = Model.getSectionBackgroundColor();
                    // read model.epigraph
                    modelEpigraph = Model.getEpigraph();
                    // read model.imageFormat
                    modelImageFormat = Model.getImageFormat();
                    // read model.mainImageUrl
                    modelMainImageUrl = Model.getMainImageUrl();
                    // read model.summary
                    modelSummary = Model.getSummary();
                    // read model.summaryColor
                    modelSummaryColor = Model.getSummaryColor();
                    // read model.titleLeading
                    modelTitleLeading = Model.getTitleLeading();
                    // read model.canal
                    modelCanal = Model.getCanal();
                    // read model.titleSize
                    modelTitleSize = Model.getTitleSize();
                    // read model.epigraphFont
                    modelEpigraphFont = Model.getEpigraphFont();
                    // read model.epigraphSize
                    modelEpigraphSize = Model.getEpigraphSize();
                    // read model.summaryTracking
                    modelSummaryTracking = Model.getSummaryTracking();
                    // read model.contentGravity
                    modelContentGravity = Model.getContentGravity();
                    // read model.title
                    modelTitle = Model.getTitle();
                    // read model.epigraphTracking
                    modelEpigraphTracking = Model.getEpigraphTracking();
                }


                // Records in the local copy which canal branch applies (0x20 true, 0x10 false),
                // following the flag mapping at the end of the class.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(modelCanal) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.epigraph == null
                modelEpigraphNull = (modelEpigraph) == (null);
                // read model.mainImageUrl == null
                boolean modelMainImageUrlNull = (modelMainImageUrl) == (null);
                // read model.summary == null
                boolean modelSummaryNull = (modelSummary) == (null);
                // read model.canal ? View.VISIBLE : View.GONE
                modelCanalViewVISIBLEViewGONE = (modelCanal) ? View.VISIBLE : View.GONE;
                // read model.title == null
                boolean modelTitleNull = (modelTitle) == (null);

                // Each null check records its case bit in the same way: epigraph 0x800/0x400,
                // image URL 0x8000/0x4000, summary 0x80/0x40, title 0x2000/0x1000.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(modelEpigraphNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(modelMainImageUrlNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(modelSummaryNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(modelTitleNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read model.title == null ? View.GONE : View.VISIBLE
                modelTitleNullViewGONEViewVISIBLE = (modelTitleNull) ? View.GONE : View.VISIBLE;
                // read model.mainImageUrl == null ? View.GONE : View.VISIBLE
                modelMainImageUrlNullViewGONEViewVISIBLE = (modelMainImageUrlNull) ? View.GONE : View.VISIBLE;
                // read model.summary == null ? View.GONE : View.VISIBLE
                modelSummaryNullViewGONEViewVISIBLE = (modelSummaryNull) ? View.GONE : View.VISIBLE;
            }
        // The plain epigraph view shows only when there is an epigraph and canal is false. For
        // example, epigraph "A" with canal true gives true, so the epigraph is GONE while
        // epigraphCanal is VISIBLE; a null epigraph hides both views whatever canal is.
        if ((dirtyFlags & 0xcL) != 0) {

                // read model.epigraph == null ? true : model.canal
                modelEpigraphNullBooleanTrueModelCanal = ((modelEpigraphNull) ? (true) : (modelCanal));
                if((dirtyFlags & 0xcL) != 0) {
                    if(modelEpigraphNullBooleanTrueModelCanal) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (model.epigraph == null ? true : model.canal) ? View.GONE : View.VISIBLE
                modelEpigraphNullBooleanTrueModelCanalViewGONEViewVISIBLE = (modelEpigraphNullBooleanTrueModelCanal) ? View.GONE : View.VISIBLE;
            }
        // Every view write depends on the model together. Any model or full change rewrites all
        // text, style, visibility and gravity values, and none are written one by one.
        if ((dirtyFlags & 0xcL) != 0) {

            // The author row receives the whole model both as its data and as its display options.
            this.authorRow.setData(Model);
            this.authorRow.setDisplayOptions(Model);
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setAlign(this.authorRow.getRoot(), modelContentTextAlign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, modelEpigraph);
            this.epigraph.setTextColor(modelEpigraphColor);
            this.epigraph.setVisibility(modelEpigraphNullBooleanTrueModelCanalViewGONEViewVISIBLE);
            this.epigraph.setTextSize(modelEpigraphSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, modelEpigraphFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.epigraph, modelContentTextAlign);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, modelEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, modelEpigraphTracking);
            com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVisualViewModel.setContentGravity(this.epigraphCanal, modelContentGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraphCanal, modelEpigraph);
            this.epigraphCanal.setVisibility(modelCanalViewVISIBLEViewGONE);
            this.image.setVisibility(modelMainImageUrlNullViewGONEViewVISIBLE);
            // The image is hidden when the URL is null, but the URL, including null, and the
            // format are still handed to the component's ImageBinding.
            mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // The section colour int becomes a drawable before it is set as the root background.
            modelSectionBackgroundColorIntConvertColorToDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelSectionBackgroundColorIntConvertColorToDrawable);
            // The icon binding gets only the icon kind, and content gravity then positions its
            // root.
            this.mboundView01.setModel(modelIconKind);
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setIconPosition(this.mboundView01.getRoot(), modelContentGravity);
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setShadowGravity(this.mboundView2, modelContentGravity);
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setContentGravity(this.mboundView3, modelContentGravity);
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setAlign(scoreboard.getRoot(), modelContentTextAlign);
            this.scoreboard.setModel(Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelSummary);
            this.summary.setTextColor(modelSummaryColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.summary, modelSummaryFont);
            this.summary.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.summary, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.summary, modelSummaryTracking);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.summary, modelContentTextAlign);
            this.summary.setVisibility(modelSummaryNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextColor(modelTitleColor);
            this.title.setVisibility(modelTitleNullViewGONEViewVISIBLE);
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.title, modelContentTextAlign);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, titleTracking);
        }
        // The click listener is attached only on a full invalidation, not on setModel. This is
        // enough because the callback reads mModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        // Runs after this layout has passed its models to the included bindings, so they bind the
        // new values in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(scoreboard);
        executeBindingsOn(authorRow);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVisualViewModel Model = mModel;



        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {

            Model.openArticle(callbackArg_0, Model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreboard
        flag 1 (0x2L): authorRow
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.canal == false
        flag 5 (0x20L): model.canal == true
        flag 6 (0x40L): model.summary != null
        flag 7 (0x80L): model.summary == null
        flag 8 (0x100L): model.epigraph != null && !model.canal
        flag 9 (0x200L): model.epigraph == null || model.canal
        flag 10 (0x400L): model.epigraph != null
        flag 11 (0x800L): model.epigraph == null
        flag 12 (0x1000L): model.title != null
        flag 13 (0x2000L): model.title == null
        flag 14 (0x4000L): model.mainImageUrl != null
        flag 15 (0x8000L): model.mainImageUrl == null
    flag mapping end*/
}

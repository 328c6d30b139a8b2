/*
 * Binds a BoardAperturaFotoP2ViewModel to a card layout: title, epigraph, summary, main image, an
 * author row and two included child bindings (news links and icon). State is a bit set in
 * mDirtyFlags: 0x1 when the author row reports a change, 0x2 when a model is set, and 0x4 for a
 * full invalidate. executeBindings takes and clears those bits under the lock, reads every model
 * getter when 0x2 or 0x4 is set, pushes the values into the views, then runs the child bindings. A
 * click on the root view goes through mCallback34 to _internalCallbackOnClick, which hands the
 * view and model to model.openArticle.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.core.binding.ImageBinding;
import com.ellafen.vanguardia.generated.callback.OnClickListener;

public class ArticleBoardAperturaFotoP2BindingImpl extends ArticleBoardAperturaFotoP2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 here must match the slot count given to mapBindings. Slot 1 (cell) includes
        // item_news_links as slot 9; slot 4 (info) includes article_author_row as slot 7 and
        // item_icon as slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_news_links"},
            new int[] {9},
            new int[] { com.ellafen.vanguardia.R.layout.item_news_links});
        sIncludes.setIncludes(4, 
            new String[] {"article_author_row", "item_icon"},
            new int[] {7, 8},
            new int[] { com.ellafen.vanguardia.R.layout.article_author_row,
                com.ellafen.vanguardia.R.layout.item_icon});
        // The divider has an id but no expressions, so it is only located (slot 10) and handed to
        // the superclass, never bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.article_divider, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemNewsLinksBinding mboundView1;
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemIconBinding mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public ArticleBoardAperturaFotoP2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-entry array; the private constructor
        // then reads entries by fixed index, so those indices must stay in step with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArticleBoardAperturaFotoP2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed child, authorRow, which
        // onFieldChange knows as local field id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // executeBindings loads the image through mBindingComponent.getImageBinding(), so a
        // component without ImageBinding is rejected here at construction instead of failing on
        // the first bind.
        ensureBindingComponentIsNotNull(ImageBinding.class);
        // Each included layout is registered as a contained binding so it is tied to this binding
        // rather than bound on its own.
        setContainedBinding(this.authorRow);
        // Clearing the tags that mapBindings used to find views leaves them free for other use
        // after mapping.
        this.cell.setTag(null);
        this.epigraph.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellafen.vanguardia.databinding.ItemNewsLinksBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        this.summary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the click listener, the icon's
        // small mode and all model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets to just 0x4; because the model block tests
                // 0x6, this bit alone still forces every model value to be re-read.
                mDirtyFlags = 0x4L;
        }
        authorRow.invalidateAll();
        mboundView4.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or any of the three child bindings still has work
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model's variable id, the same one setModel passes to notifyPropertyChanged;
        // any other id returns false so the caller knows it was not consumed.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP2ViewModel Model) {
        // A null model is accepted: executeBindings then keeps its defaults, so all text stays
        // null and the title, epigraph, summary and image are set to GONE.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Child bindings get the same owner, so any lifecycle-aware observation in them follows
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        authorRow.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (authorRow) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // Only a field id of 0 counts as a change; it sets bit 0x1 and returns true so a rebind is
        // scheduled, while other field ids are ignored.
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
        // Taking and zeroing the flags in one locked step means a setModel arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what reach the views when model is null.
        java.lang.String modelEpigraph = null;
        int modelSummaryVisibility = 0;
        float modelTitleTracking = 0;
        float modelSummaryTracking = 0;
        int modelSectionBackgroundColor = 0;
        android.graphics.Rect modelOffset = null;
        java.lang.String modelSummary = null;
        float modelTitleLeading = 0;
        float modelEpigraphLeading = 0;
        java.lang.String modelMainImageUrl = null;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP2ViewModel model = mModel;
        int modelSummaryColor = 0;
        int modelTitleSize = 0;
        int modelTitleFont = 0;
        boolean modelEpigraphJavaLangObjectNull = false;
        int modelImageVisibility = 0;
        int modelEpigraphVisibility = 0;
        int modelTitleColor = 0;
        int modelEpigraphColor = 0;
        boolean modelMainImageUrlJavaLangObjectNull = false;
        boolean modelTitleJavaLangObjectNull = false;
        int modelEpigraphFont = 0;
        com.ellafen.common.networking.api.ContentTextAlign modelContentTextAlign = null;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        int modelEpigraphSize = 0;
        int modelSummarySize = 0;
        float modelSummaryLeading = 0;
        java.lang.String modelTitle = null;
        float modelEpigraphTracking = 0;
        int modelTitleVisibility = 0;
        boolean modelSummaryJavaLangObjectNull = false;
        com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        int modelSummaryFont = 0;

        // This block runs when a model was set (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the getters are skipped, so each string stays null and its
                // null check below yields GONE.
                if (model != null) {
                    // read model.offset
                    modelOffset = model.getOffset();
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
                    // read model.summaryTracking
                    modelSummaryTracking = model.getSummaryTracking();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.epigraphTracking
                    modelEpigraphTracking = model.getEpigraphTracking();
                    // read model.contentTextAlign
                    modelContentTextAlign = model.getContentTextAlign();
                }



                // read model.epigraph == null
                modelEpigraphJavaLangObjectNull = (modelEpigraph) == (null);
                // read model.mainImageUrl == null
                modelMainImageUrlJavaLangObjectNull = (modelMainImageUrl) == (null);
                // read model.summary == null
                modelSummaryJavaLangObjectNull = (modelSummary) == (null);
                // read model.title == null
                modelTitleJavaLangObjectNull = (modelTitle) == (null);
            // Each null check is also recorded in dirtyFlags: epigraph uses 0x10 for null and 0x8
            // otherwise, main image URL 0x400/0x200, summary 0x40/0x20, title 0x100/0x80.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelEpigraphJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelMainImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelSummaryJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // read model.epigraph == null ? View.GONE : View.VISIBLE
                    modelEpigraphVisibility = ((modelEpigraphJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.mainImageUrl == null ? View.GONE : View.VISIBLE
                    modelImageVisibility = ((modelMainImageUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.summary == null ? View.GONE : View.VISIBLE
                    modelSummaryVisibility = ((modelSummaryJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.title == null ? View.GONE : View.VISIBLE
                    modelTitleVisibility = ((modelTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Pushes every model value at once; for example, a title of "Portada" with a null summary
        // makes title VISIBLE and summary GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            // The author row receives the whole model both as its data and as its display options.
            this.authorRow.setData(model);
            this.authorRow.setDisplayOptions(model);
            // The model's offset Rect drives the padding of the cell container.
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.cell, modelOffset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, modelEpigraph);
            this.epigraph.setTextColor(modelEpigraphColor);
            this.epigraph.setVisibility(modelEpigraphVisibility);
            this.epigraph.setTextSize(modelEpigraphSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, modelEpigraphFont);
            // Content alignment is applied to the epigraph and the summary only; the title keeps
            // the alignment from the layout.
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.epigraph, modelContentTextAlign);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, modelEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, modelEpigraphTracking);
            this.image.setVisibility(modelImageVisibility);
            // Called even when the URL is null, in which case the image view has already been set
            // to GONE just above.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // The section background is an int color, converted to a drawable before being set on
            // the root view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor));
            this.mboundView1.setModel(model);
            // The icon binding only receives the icon kind, not the whole model.
            this.mboundView4.setModel(modelIconKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelSummary);
            this.summary.setTextColor(modelSummaryColor);
            this.summary.setVisibility(modelSummaryVisibility);
            this.summary.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.summary, modelSummaryFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.summary, modelContentTextAlign);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.summary, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.summary, modelSummaryTracking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextColor(modelTitleColor);
            this.title.setVisibility(modelTitleVisibility);
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
        }
        // Only a full invalidate (0x4) reaches here, so the click listener and small icon mode are
        // set once and not redone on each setModel.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
            this.mboundView4.setSmallMode(true);
        }
        // Children run after this binding has handed them their new models, so they bind the
        // current values in the same pass.
        executeBindingsOn(authorRow);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP2ViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // openArticle is only called when a model is present; with no model a click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.openArticle(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

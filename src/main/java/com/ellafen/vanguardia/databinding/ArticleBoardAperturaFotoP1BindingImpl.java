/*
 * Binds one article cell layout to a BoardAperturaFotoP1ViewModel. Setting the model or calling
 * invalidateAll records bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads every display value from the model, and pushes
 * text, colours, sizes, fonts, alignment, image and visibility onto the views. It then hands the
 * model to the included author-row, links and icon bindings. A click on the cell goes through
 * mCallback9 to _internalCallbackOnClick, which opens the article through the current model, and
 * the includes follow this binding for invalidation, pending checks and lifecycle owner.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets the OnClickListener built in the constructor call back
 * into _internalCallbackOnClick.
 */
public class ArticleBoardAperturaFotoP1BindingImpl extends ArticleBoardAperturaFotoP1Binding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into ten slots: 0 is the root, 1 the cell, 2 the image, 3 the
        // title, 4 the epigraph, 5 the summary, 6 to 8 the included layouts and 9 the divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The three includes sit inside slot 1, the cell, and are stored in order at slots 6, 7
        // and 8.
        sIncludes.setIncludes(1, 
            new String[] {"article_author_row", "item_news_links", "item_icon"},
            new int[] {6, 7, 8},
            new int[] {com.ellafen.vanguardia.R.layout.article_author_row, com.ellafen.vanguardia.R.layout.item_news_links,
                com.ellafen.vanguardia.R.layout.item_icon});
        // The divider has no binding tag, so mapBindings finds it by its view id and puts it in
        // slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.article_divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the included icon layout from slot 8; it is not among the super constructor's
     * arguments, so this class keeps it.
     */
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemIconBinding mboundView1;
    /**
     * Created once in the constructor with source id 1, which is the id _internalCallbackOnClick
     * receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // holder for activeFlags
    private long mDirtyFlags = -1;

    public ArticleBoardAperturaFotoP1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the ten-slot array that the private
        // constructor then casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArticleBoardAperturaFotoP1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is authorRow and field 1 is
        // itemNews, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.ellafen.vanguardia.databinding.ItemNewsLinksBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // executeBindings loads the image through mBindingComponent.getImageBinding(), so a
        // component that provides ImageBinding is required before the first bind.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        setContainedBinding(this.authorRow);
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.cell.setTag(null);
        this.epigraph.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.itemNews);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[8];
        // setContainedBinding links each include to this binding so its changes reach
        // onFieldChange and its pending state is counted here.
        setContainedBinding(this.mboundView1);
        this.summary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags started at -1, with every bit set; invalidateAll replaces that with 0x8 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 author row changed, 0x2 links row changed, 0x4 model set, 0x8
                // full rebind. This assigns rather than ORs, because 0x8 alone makes
                // executeBindings rebind every model value and the click listener.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so the executeBindingsOn calls rebind them in the same
        // pass.
        authorRow.invalidateAll();
        itemNews.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of its three includes still has work; the own
            // flags are read under the same lock that setModel and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        if (itemNews.hasPendingBindings()) {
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
        // Variable id 3 is the model; for any other id nothing is set and false tells the caller
        // the variable was not handled.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP1ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread every value; a null model is accepted
            // and leads to the defaults described there.
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 3 are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        authorRow.setLifecycleOwner(lifecycleOwner);
        itemNews.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is authorRow and 1 is itemNews; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
            case 1 :
                return onChangeItemNews((com.ellafen.vanguardia.databinding.ItemNewsLinksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // Only field id 0 from the author row sets bit 0x1 and returns true; other ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNews(com.ellafen.vanguardia.databinding.ItemNewsLinksBinding ItemNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The links row follows the same rule, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setModel that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP1ViewModel model = mModel;
        java.lang.String modelTitle = null;
        int modelSummaryVisibility = 0;
        android.graphics.Rect modelOffset = null;
        java.lang.String modelMainImageUrl = null;
        java.lang.String modelSummary = null;
        float modelEpigraphLeading = 0;
        float modelTitleTracking = 0;
        int modelTitleTextSize = 0;
        int modelEpigraphColor = 0;
        float modelSummaryLeading = 0;
        int modelSummaryColor = 0;
        float modelTitleLeading = 0;
        int modelTitleFont = 0;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        int modelEpigraphVisibility = 0;
        float modelSummaryTracking = 0;
        int modelSummarySize = 0;
        java.lang.String modelEpigraph = null;
        float modelEpigraphTracking = 0;
        com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        int modelEpigraphFont = 0;
        int modelSummaryFont = 0;
        int modelTitleColor = 0;
        com.ellafen.common.networking.api.ContentTextAlign modelContentTextAlign = null;
        int modelImageVisibility = 0;
        int modelEpigraphTextSize = 0;
        int modelSectionBackgroundColor = 0;
        int modelTitleVisibility = 0;
        boolean modelTitleJavaLangObjectNull = false;
        boolean modelEpigraphJavaLangObjectNull = false;
        boolean modelMainImageUrlJavaLangObjectNull = false;
        boolean modelSummaryJavaLangObjectNull = false;

        // Model values are read only when bit 0x4 or 0x8 is set. With a null model every value
        // stays at its default (null text, colour 0, size 0), so the title, epigraph, summary and
        // image all end up GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    modelOffset = model.getOffset();
                    modelTitleTracking = model.getTitleTracking();
                    modelTitleLeading = model.getTitleLeading();
                    modelTitleTextSize = model.getTitleSize();
                    modelIconKind = model.getIconKind();
                    modelEpigraphFont = model.getEpigraphFont();
                    modelEpigraphTextSize = model.getEpigraphSize();
                    modelSummaryTracking = model.getSummaryTracking();
                    modelTitleFont = model.getTitleFont();
                    modelSummaryFont = model.getSummaryFont();
                    modelEpigraphLeading = model.getEpigraphLeading();
                    modelEpigraphColor = model.getEpigraphColor();
                    modelTitleColor = model.getTitleColor();
                    modelTitle = model.getTitle();
                    modelSummarySize = model.getSummarySize();
                    modelSummaryLeading = model.getSummaryLeading();
                    modelEpigraphTracking = model.getEpigraphTracking();
                    modelSectionBackgroundColor = model.getSectionBackgroundColor();
                    modelEpigraph = model.getEpigraph();
                    modelImageFormat = model.getImageFormat();
                    modelMainImageUrl = model.getMainImageUrl();
                    modelSummary = model.getSummary();
                    modelContentTextAlign = model.getContentTextAlign();
                    modelSummaryColor = model.getSummaryColor();
                }

                modelTitleJavaLangObjectNull = (modelTitle) == (null);
                modelEpigraphJavaLangObjectNull = (modelEpigraph) == (null);
                modelMainImageUrlJavaLangObjectNull = (modelMainImageUrl) == (null);
                modelSummaryJavaLangObjectNull = (modelSummary) == (null);
            // The bits from 0x10 upward are set only on the local copy and record which side of
            // each null test was taken.
            if((dirtyFlags & 0xcL) != 0) {
                if(modelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelEpigraphJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelMainImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelSummaryJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // a missing text or image hides its view
                modelTitleVisibility = ((modelTitleJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // Example: a model with a title and a summary but a null epigraph and a null image
                // URL shows the title and summary and hides the epigraph and the image.
                modelEpigraphVisibility = ((modelEpigraphJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                modelImageVisibility = ((modelMainImageUrlJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                modelSummaryVisibility = ((modelSummaryJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished


        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.authorRow.setData(model);
            this.authorRow.setDisplayOptions(model);
            // The section colour is wrapped in a drawable to become the cell background, and
            // setCellPadding applies the model's offset rectangle.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cell, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor));
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.cell, modelOffset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, modelEpigraph);
            this.epigraph.setTextColor(modelEpigraphColor);
            this.epigraph.setVisibility(modelEpigraphVisibility);
            // TextView.setTextSize with a bare number uses scaled-pixel units, so the model's
            // sizes are taken as sp values.
            this.epigraph.setTextSize(modelEpigraphTextSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, modelEpigraphFont);
            // The epigraph and the summary share one alignment from the model; the title gets no
            // alignment call.
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.epigraph, modelContentTextAlign);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, modelEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, modelEpigraphTracking);
            this.image.setVisibility(modelImageVisibility);
            // The URL and the image format go to the component's ImageBinding; this call runs even
            // when the URL is null and the view has just been set to GONE.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // itemNews and authorRow both receive the whole model, while the icon include gets
            // only the icon kind.
            this.itemNews.setModel(model);
            this.mboundView1.setModel(modelIconKind);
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
            this.title.setTextSize(modelTitleTextSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
        }
        // The click listener is attached only on a full rebind (bit 0x8), not when only the model
        // changes, because mCallback9 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cell.setOnClickListener(mCallback9);
        }
        // The includes are bound last, after they have received their new inputs above.
        executeBindingsOn(authorRow);
        executeBindingsOn(itemNews);
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaFotoP1ViewModel modelModel = mModel;
        // modelModel != null
        boolean modelModelJavaLangObjectNull = false;



        // The model is read once into a local, so the null test and the call use the same
        // reference; with no model set, the click does nothing.
        modelModelJavaLangObjectNull = (modelModel) != (null);
        if (modelModelJavaLangObjectNull) {


            // openArticle receives the clicked view and the model; sourceId is not examined
            // because this binding creates only one callback.
            modelModel.openArticle(callbackArg_0, modelModel);
        }
    }
}

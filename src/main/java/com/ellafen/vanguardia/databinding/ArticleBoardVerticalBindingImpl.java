/*
 * Binds one vertical board article cell to a BoardVerticalViewModel. The model's texts, fonts,
 * colors, sizes, image URL and padding are pushed into the title, epigraph, summary, image and two
 * background views, and the model is also handed to four included child bindings. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and applies only the groups they mark. A click on the root view goes through
 * mCallback1 back to the model's openArticle.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener so that the one click callback built in the constructor, with source id
 * 1, arrives in _internalCallbackOnClick.
 */
public class ArticleBoardVerticalBindingImpl extends ArticleBoardVerticalBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: index 0 is the root, 1 to 5 are the tagged views, 6 to 9 are the
        // included layouts and 10 to 12 are the views found by id. The constructor casts from
        // these same indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // All four layouts are included under the root at index 0 and land in slots 6 to 9 in the
        // order of the names. The three arrays must stay the same length and stay aligned with
        // each other.
        sIncludes.setIncludes(0, 
            new String[] {"item_icon", "item_scoreboard", "article_author_row", "item_news_links"},
            new int[] {6, 7, 8, 9},
            new int[] {com.ellafen.vanguardia.R.layout.item_icon, com.ellafen.vanguardia.R.layout.item_scoreboard, 
                com.ellafen.vanguardia.R.layout.article_author_row, com.ellafen.vanguardia.R.layout.item_news_links});
        // These views have an id but no binding expression. They are looked up by id and stored in
        // slots 10 to 12, matching the casts passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.epigraph_barrier, 10);
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.scoreboard_guideline, 11);
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.divider, 12);
    }
    // views
    @NonNull
    private final android.view.View backgroundView;
    /**
     * The included child bindings are kept here rather than in the base class. Each is registered
     * with setContainedBinding, and invalidation, the lifecycle owner and executeBindings are all
     * passed down to it.
     */
    @Nullable
    private final com.ellafen.vanguardia.databinding.ItemIconBinding mboundView6;
    @Nullable
    private final com.ellafen.vanguardia.databinding.ItemScoreboardBinding mboundView7;
    @Nullable
    private final com.ellafen.vanguardia.databinding.ItemNewsLinksBinding mboundView9;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ArticleBoardVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once and fills a 13-slot array using the two tables above, then
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ArticleBoardVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only field 0, the authorRow binding, is
        // watched, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Fails early if the DataBindingComponent cannot supply an ImageBinding, which
        // executeBindings needs to load the main image.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        setContainedBinding(this.authorRow);
        // Clears the tags that mapBindings read to find each view, so the views no longer carry
        // those markers.
        this.epigraph.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.ellafen.vanguardia.databinding.ItemScoreboardBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView9 = (com.ellafen.vanguardia.databinding.ItemNewsLinksBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.backgroundView = (android.view.View) bindings[1];
        this.backgroundView.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass applies the model and also sets
        // the one-time click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x4 alone still triggers both the
                // model block (mask 0x6) and the one-time block (mask 0x4) in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, because each one holds its own dirty flags.
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        authorRow.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in turn. Any child with
            // pending work counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable id this binding accepts, the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the value was
        // ignored. Passing a non-model object with id 3 throws ClassCastException at the cast.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalViewModel Model) {
        // The field is written before the flag so the next executeBindings reads the new model. A
        // null model is allowed and makes every view fall back to default values.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a model change. executeBindings tests for it with mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        authorRow.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is authorRow. Any other id is not tracked here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, which no mask in executeBindings tests. authorRow still
                        // rebinds itself through executeBindingsOn at the end of each pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setModel that arrives during
            // this pass sets fresh bits. It then gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model is null: null strings and zero numbers. With
        // them, all four content views become GONE and every color becomes 0.
        android.graphics.Rect modelOffset = null;
        float modelTitleTracking = 0.0F;
        com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        int modelTitleFont = 0;
        int modelSummaryFont = 0;
        float modelEpigraphLeading = 0.0F;
        int modelEpigraphColor = 0;
        int modelTitleColor = 0;
        int modelSummarySize = 0;
        float modelSummaryLeading = 0.0F;
        int modelSectionBackgroundColor = 0;
        java.lang.String modelEpigraph = null;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        java.lang.String modelMainImageUrl = null;
        java.lang.String modelSummary = null;
        int modelSummaryColor = 0;
        float modelTitleLeading = 0.0F;
        int modelTitleSize = 0;
        int modelEpigraphFont = 0;
        int modelEpigraphSize = 0;
        int modelBackgroundColor = 0;
        float modelSummaryTracking = 0.0F;
        java.lang.String modelTitle = null;
        float modelEpigraphTracking = 0.0F;
        boolean modelEpigraphJavaLangObjectNull = false;
        boolean modelMainImageUrlJavaLangObjectNull = false;
        boolean modelSummaryJavaLangObjectNull = false;
        boolean modelTitleJavaLangObjectNull = false;
        int modelEpigraphJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelMainImageUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelSummaryJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;

        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalViewModel model = mModel;

        // Bit 0x2 (model set) or bit 0x4 (full invalidate) each require re-reading every model
        // property.
        if ((dirtyFlags & 0x6L) != 0) {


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
                // read model.backgroundColor
                modelBackgroundColor = model.getBackgroundColor();
                // read model.summaryTracking
                modelSummaryTracking = model.getSummaryTracking();
                // read model.title
                modelTitle = model.getTitle();
                // read model.epigraphTracking
                modelEpigraphTracking = model.getEpigraphTracking();
            }


            // read (model.epigraph == null)
            modelEpigraphJavaLangObjectNull = (modelEpigraph) == (null);
            // read (model.mainImageUrl == null)
            modelMainImageUrlJavaLangObjectNull = (modelMainImageUrl) == (null);
            // read (model.summary == null)
            modelSummaryJavaLangObjectNull = (modelSummary) == (null);
            // read (model.title == null)
            modelTitleJavaLangObjectNull = (modelTitle) == (null);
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


            // read (model.epigraph == null) ? View.GONE : View.VISIBLE
            modelEpigraphJavaLangObjectNullViewGONEViewVISIBLE = ((modelEpigraphJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (model.mainImageUrl == null) ? View.GONE : View.VISIBLE
            modelMainImageUrlJavaLangObjectNullViewGONEViewVISIBLE = ((modelMainImageUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (model.summary == null) ? View.GONE : View.VISIBLE
            modelSummaryJavaLangObjectNullViewGONEViewVISIBLE = ((modelSummaryJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (model.title == null) ? View.GONE : View.VISIBLE
            modelTitleJavaLangObjectNullViewGONEViewVISIBLE = ((modelTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.authorRow.setData(model);
            this.authorRow.setDisplayOptions(model);
            // Each text view goes through the same steps: color, text, font, size, leading,
            // tracking and visibility. Font, leading and tracking use the app's own
            // TextViewBindingsKt adapters.
            this.epigraph.setTextColor(modelEpigraphColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, modelEpigraph);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, modelEpigraphFont);
            // The int is widened to a float and read as scaled pixels (sp). A zero from a null
            // model gives a zero text size.
            this.epigraph.setTextSize(modelEpigraphSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, modelEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, modelEpigraphTracking);
            // Only null hides the view. An empty epigraph string still yields VISIBLE, while null
            // yields GONE.
            this.epigraph.setVisibility(modelEpigraphJavaLangObjectNullViewGONEViewVISIBLE);
            this.image.setVisibility(modelMainImageUrlJavaLangObjectNullViewGONEViewVISIBLE);
            // The URL and format go to the component's ImageBinding even when the URL is null and
            // the image is GONE. What happens with a null URL depends on that binding.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // The int color is wrapped in a ColorDrawable. With a null model the color is 0, which
            // is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor));
            // The offset Rect is applied as cell padding. It is null when the model is null.
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.mboundView0, modelOffset);
            // The icon child gets only the IconKind. The scoreboard and news-links children get
            // the whole model, as authorRow does above.
            this.mboundView6.setModel(modelIconKind);
            this.mboundView7.setModel(model);
            this.mboundView9.setModel(model);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelSummary);
            this.summary.setTextColor(modelSummaryColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.summary, modelSummaryFont);
            this.summary.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.summary, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.summary, modelSummaryTracking);
            this.summary.setVisibility(modelSummaryJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextColor(modelTitleColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
            this.title.setVisibility(modelTitleJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Only a full invalidate sets 0x4. So the click listener and overlay flag are applied on
        // the first pass and after later invalidateAll calls, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView7.setOverlaySpace(true);
        }
        // The children run their own pending bindings after receiving their models above, so they
        // bind with the new values in this same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(authorRow);
        executeBindingsOn(mboundView9);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalViewModel model = mModel;
        // Reading mModel once into a local keeps the null check and the call on the same object,
        // even if setModel runs between them.
        boolean modelNotNull = false;

        modelNotNull = (model) != (null);
        if (modelNotNull) {

            // The clicked view and the model itself are passed. With no model set, the click is
            // ignored.
            model.openArticle(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

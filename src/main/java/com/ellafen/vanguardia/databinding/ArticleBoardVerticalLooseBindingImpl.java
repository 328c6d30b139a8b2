/*
 * Binds one vertical article card. The root ConstraintLayout holds an image, a title, a summary,
 * an epigraph text and two included rows (epigraph header and icon), and the ConstraintLayout at
 * slot 2 holds the author row and news-links row. Setting the model or invalidating marks dirty
 * bits under a lock, and a requested rebind later runs executeBindings. That pass snapshots and
 * clears the bits, reads every model property once, works out the visibilities, pushes text,
 * styling and backgrounds into the views and then flushes the four child bindings. One click
 * callback on the root sends clicks back to the model's openArticle.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-callback listener interface so the root's click reaches
 * _internalCallbackOnClick by callback id; the mutable state is mModel plus the mDirtyFlags bit
 * set, which is guarded by synchronized(this).
 */
public class ArticleBoardVerticalLooseBindingImpl extends ArticleBoardVerticalLooseBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    /**
     * Maps each layout slot that hosts include tags to the include names, their target slots in
     * the 10-entry bindings array and their layout resources; mapBindings uses it to create the
     * child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the size of the bindings array: slots 0 to 5 are the plain views (root, image,
        // slot-2 ConstraintLayout, epigraph, title, summary) and 6 to 9 are the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Root slot 0 hosts the epigraph header, which goes to slot 6, and the icon, which goes to
        // slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"epigraph_header", "item_icon"},
            new int[] {6, 7},
            new int[] {com.ellafen.vanguardia.R.layout.epigraph_header, com.ellafen.vanguardia.R.layout.item_icon});
        // The ConstraintLayout at slot 2 hosts the author row (slot 8) and the news-links row
        // (slot 9), so those two sit inside it rather than directly under the root.
        sIncludes.setIncludes(2, 
            new String[] {"article_author_row", "item_news_links"},
            new int[] {8, 9},
            new int[] {com.ellafen.vanguardia.R.layout.article_author_row, com.ellafen.vanguardia.R.layout.item_news_links});
        // No extra views are looked up by id, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Icon include from slot 7; it receives only model.iconKind, not the whole model.
     */
    private final com.ellafen.vanguardia.databinding.ItemIconBinding iconBinding;
    /**
     * News-links include from slot 9; it receives the whole model in executeBindings.
     */
    private final com.ellafen.vanguardia.databinding.ItemNewsLinksBinding newsLinksBinding;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    /**
     * mapBindings walks the view tree once and fills a 10-slot array, creating the child bindings
     * from sIncludes; the private constructor then unpacks that array by index.
     */
    public ArticleBoardVerticalLooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArticleBoardVerticalLooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the author row (id 0) and the epigraph
        // header (id 1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ellafen.vanguardia.databinding.EpigraphHeaderBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Fails at construction time if the binding component cannot supply ImageBinding, because
        // executeBindings calls getImageBinding() to load the main image.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        // Links each include to this binding as its container, so rebinds of the include go
        // through this binding.
        setContainedBinding(this.authorRow);
        // Clears the binding tag the layout left on each mapped plain view once it has been
        // assigned to its slot.
        this.epigraph.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconBinding = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[7];
        setContainedBinding(this.iconBinding);
        this.newsLinksBinding = (com.ellafen.vanguardia.databinding.ItemNewsLinksBinding) bindings[9];
        setContainedBinding(this.newsLinksBinding);
        setContainedBinding(this.rowEpigraph);
        this.summary.setTag(null);
        this.title.setTag(null);
        // Stores this binding in the root view's tag, which is how DataBindingUtil finds the
        // binding again from the view.
        setRootTag(root);
        // listeners
        clickCallback = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigns only flag 3 (0x8), which passes both the 0xc model mask and the 0x8 listener mask in
     * executeBindings, so one pass redraws everything and attaches the listener; assigning rather
     * than OR-ing drops any pending author-row or header bits. Each include is invalidated too,
     * then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        rowEpigraph.invalidateAll();
        iconBinding.invalidateAll();
        authorRow.invalidateAll();
        newsLinksBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the four includes does;
     * checking stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowEpigraph.hasPendingBindings()) {
            return true;
        }
        if (iconBinding.hasPendingBindings()) {
            return true;
        }
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        if (newsLinksBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the model; any other id returns false so the caller can tell
     * that the variable does not belong to this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalLooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 2 (0x4) so the next pass re-reads every property, notifies
     * observers of property 3 and requests a rebind; a null model is accepted and binds the
     * defaults described in executeBindings.
     */
    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalLooseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all four includes so the whole card shares one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowEpigraph.setLifecycleOwner(lifecycleOwner);
        iconBinding.setLifecycleOwner(lifecycleOwner);
        authorRow.setLifecycleOwner(lifecycleOwner);
        newsLinksBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the author row and 1 is the epigraph header; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
            case 1 :
                return onChangeRowEpigraph((com.ellafen.vanguardia.databinding.EpigraphHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 on the author row sets flag 0 (0x1) and returns true to report the change;
     * other property ids return false.
     */
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the epigraph header: property id 0 sets flag 1 (0x2) and returns true, and
     * anything else returns false.
     */
    private boolean onChangeRowEpigraph(com.ellafen.vanguardia.databinding.EpigraphHeaderBinding RowEpigraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change made during binding sets fresh
     * bits for another pass instead of being lost. Views are only written when flag 2 (model) or
     * flag 3 (invalidate) is set, which is mask 0xc; flags 0 and 1 alone lead only to flushing the
     * includes at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once so the whole pass works on a single instance even if setModel
        // runs at the same time.
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalLooseViewModel model = mModel;
        // These defaults are what gets bound when the model is null: zero colours, sizes and
        // spacing, null texts and enums, and false flags.
        int modelBackgroundColor = 0;
        int modelSummaryColor = 0;
        float modelTitleTracking = 0;
        int modelTitleFont = 0;
        com.ellafen.common.networking.api.ContentTextAlign modelContentTextAlign = null;
        float modelEpigraphLeading = 0;
        float modelTitleLeading = 0;
        int modelEpigraphColor = 0;
        int modelSectionBackgroundColor = 0;
        int modelSummaryFont = 0;
        int modelEpigraphFont = 0;
        int modelTitleColor = 0;
        float modelSummaryLeading = 0;
        java.lang.String modelEpigraph = null;
        float modelEpigraphTracking = 0;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        int modelTitleSize = 0;
        java.lang.String modelMainImageUrl = null;
        float modelSummaryTracking = 0;
        java.lang.String modelSummary = null;
        java.lang.String modelTitle = null;
        com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        int modelSummarySize = 0;
        int modelEpigraphSize = 0;
        boolean modelShowCintillo = false;
        boolean modelEpigraphIsNull = false;
        boolean modelEpigraphIsNullOrShowCintillo = false;
        int modelShowCintilloVisibility = 0;
        int modelMainImageUrlVisibility = 0;
        int modelSummaryVisibility = 0;
        int modelTitleVisibility = 0;
        int modelEpigraphVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                    // With a null model nothing is read, so the title, summary and image end up
                    // GONE, the epigraph is GONE because its text is null, and the header row is
                    // GONE because showCintillo is false.
                    if (model != null) {
                        // read model.titleTracking
                        modelTitleTracking = model.getTitleTracking();
                        // read model.iconKind
                        modelIconKind = model.getIconKind();
                        // read model.showCintillo
                        modelShowCintillo = model.getShowCintillo();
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
                        // read model.contentTextAlign
                        modelContentTextAlign = model.getContentTextAlign();
                    }
                // Bits 4 to 15 are set only in the local copy and record which side each condition
                // took, following the flag mapping at the end of the class.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (modelShowCintillo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read model.showCintillo ? View.VISIBLE : View.GONE
                    modelShowCintilloVisibility = ((modelShowCintillo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Each text and the image URL are tested only for null, so an empty string
                    // still leaves its view VISIBLE.
                    boolean modelMainImageUrlIsNull = (modelMainImageUrl) == (null);
                    boolean modelSummaryIsNull = (modelSummary) == (null);
                    boolean modelTitleIsNull = (modelTitle) == (null);
                    modelEpigraphIsNull = (modelEpigraph) == (null);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (modelEpigraphIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (modelMainImageUrlIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (modelSummaryIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (modelTitleIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read (model.mainImageUrl == null) ? View.GONE : View.VISIBLE
                    modelMainImageUrlVisibility = ((modelMainImageUrlIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (model.summary == null) ? View.GONE : View.VISIBLE
                    modelSummaryVisibility = ((modelSummaryIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (model.title == null) ? View.GONE : View.VISIBLE
                    modelTitleVisibility = ((modelTitleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Kept as a separate step because this value needs both the epigraph null test and
        // showCintillo from the block above.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read (model.epigraph == null) ? true : model.showCintillo
                    modelEpigraphIsNullOrShowCintillo = ((modelEpigraphIsNull) ? (true) : (modelShowCintillo));
                // Example: epigraph "x" with showCintillo true gives true, so the epigraph text is
                // GONE while the header row is VISIBLE; with showCintillo false it gives false and
                // the text shows. The epigraph text and the header row are therefore never visible
                // together.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (modelEpigraphIsNullOrShowCintillo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read ((model.epigraph == null) ? true : model.showCintillo) ? View.GONE : View.VISIBLE
                    modelEpigraphVisibility = ((modelEpigraphIsNullOrShowCintillo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes every derived value into the views; the author row, news links and epigraph
        // header receive the whole model, while the icon gets only its kind.
        if ((dirtyFlags & 0xcL) != 0) {

                this.authorRow.setData(model);
                this.authorRow.setDisplayOptions(model);
            // Alignment goes to the author row's root through the view-level setAlign, and to the
            // text views through the TextView variant.
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setAlign(this.authorRow.getRoot(), modelContentTextAlign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, modelEpigraph);
            this.epigraph.setTextColor(modelEpigraphColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.epigraph, modelContentTextAlign);
            this.epigraph.setVisibility(modelEpigraphVisibility);
            // TextView.setTextSize(float) treats the value as scaled pixels, so the model's int
            // sizes are used as sp.
            this.epigraph.setTextSize(modelEpigraphSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, modelEpigraphFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, modelEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, modelEpigraphTracking);
            this.image.setVisibility(modelMainImageUrlVisibility);
            // Uses the ImageBinding checked in the constructor; it is given the URL even when that
            // is null, along with the image format.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // Colour ints become ColorDrawable backgrounds; the slot-2 container gets
            // backgroundColor and the root gets sectionBackgroundColor.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.info, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor));
            this.iconBinding.setModel(modelIconKind);
            this.newsLinksBinding.setModel(model);
            this.rowEpigraph.setData(model);
            this.rowEpigraph.getRoot().setVisibility(modelShowCintilloVisibility);
            this.rowEpigraph.setDisplayOptions(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelSummary);
            this.summary.setTextColor(modelSummaryColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.summary, modelSummaryFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.summary, modelContentTextAlign);
            this.summary.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.summary, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.summary, modelSummaryTracking);
            this.summary.setVisibility(modelSummaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextColor(modelTitleColor);
            this.title.setVisibility(modelTitleVisibility);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.title, modelContentTextAlign);
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
        }
        // Attached only when flag 3 is set, that is after invalidateAll, because clickCallback
        // never changes; a model change alone does not attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        // The includes run after their data was set above, so they apply the values from this
        // pass.
        executeBindingsOn(rowEpigraph);
        executeBindingsOn(iconBinding);
        executeBindingsOn(authorRow);
        executeBindingsOn(newsLinksBinding);
    }

    /**
     * sourceId is not read because the root click (id 1) is the only callback. The model is copied
     * to a local, a null model makes the click do nothing, and otherwise the model opens the
     * article, receiving the clicked view and itself.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalLooseViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.openArticle(callbackView, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorRow
        flag 1 (0x2L): rowEpigraph
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.showCintillo ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.showCintillo ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (model.summary == null) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (model.summary == null) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): ((model.epigraph == null) ? true : model.showCintillo) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): ((model.epigraph == null) ? true : model.showCintillo) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (model.epigraph == null) ? true : model.showCintillo
        flag 11 (0x800L): (model.epigraph == null) ? true : model.showCintillo
        flag 12 (0x1000L): (model.title == null) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): (model.title == null) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): (model.mainImageUrl == null) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): (model.mainImageUrl == null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

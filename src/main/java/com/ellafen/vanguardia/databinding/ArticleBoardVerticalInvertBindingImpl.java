/*
 * Binds a BoardVerticalInvertViewModel onto an article card, which has a root ConstraintLayout
 * with an icon include and an epigraph header include, and an inner info ConstraintLayout that
 * holds the title, summary, epigraph text, image and an author row include. setModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads every model getter once, works out visibilities and
 * paddings, and writes them into the views and the three nested bindings. A tap on the root is
 * routed through mCallback1 to the model's openArticle.
 */
package com.ellafen.vanguardia.databinding;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellafen.common.networking.api.ContentTextAlign;
import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.core.binding.ImageBinding;
import com.ellafen.vanguardia.core.binding.TextViewBindingsKt;
import com.ellafen.vanguardia.core.binding.ViewBindingsKt;
import com.ellafen.vanguardia.feature.articles.domain.IconKind;
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalInvertViewModel;

/**
 * Serves both as the binding for the layout and as the target of the click callback, so clicks
 * come back through _internalCallbackOnClick with a source id.
 */
public class ArticleBoardVerticalInvertBindingImpl extends ArticleBoardVerticalInvertBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in total. Slot 0 (the root) includes the epigraph header at
        // slot 6 and the icon at slot 8, and slot 1 (the info container) includes the author row
        // at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"epigraph_header", "item_icon"},
            new int[] {6, 8},
            new int[] {R.layout.epigraph_header,
                R.layout.item_icon});
        sIncludes.setIncludes(1, 
            new String[] {"article_author_row"},
            new int[] {7},
            new int[] {R.layout.article_author_row});
        // No views are found by id alone, so every slot is filled from the layout's binding tags
        // and the includes declared above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The icon include at slot 8 has no public field in the base class, so it is kept here and
     * receives the model's iconKind.
     */
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemIconBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ArticleBoardVerticalInvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array, indexed by slot, with
        // views and include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ArticleBoardVerticalInvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the observed includes, authorRow as field 0 and
        // rowEpigraph as field 1, matching onFieldChange. The array indices map the slots onto the
        // base-class fields.
        super(bindingComponent, root, 2
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ellafen.vanguardia.databinding.EpigraphHeaderBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Fails at construction if the binding component is missing, since executeBindings calls
        // getImageBinding on it for every model pass.
        ensureBindingComponentIsNotNull(ImageBinding.class);
        // Registers each include as a child of this binding so it is linked to this one.
        setContainedBinding(this.authorRow);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.epigraph.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.rowEpigraph);
        this.summary.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be looked up later from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which also installs the click listener and the fixed
        // vertical padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough to redo everything, because 0x8 & 0xc is nonzero and runs
                // the model block, and 0x8 & 0x8 runs the one-time block.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so they redraw fully when executeBindingsOn
        // runs at the end of the pass.
        rowEpigraph.invalidateAll();
        authorRow.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including branch bits or child-change bits, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also makes this binding report pending, even when its own
        // flags are zero.
        if (rowEpigraph.hasPendingBindings()) {
            return true;
        }
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalInvertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalInvertViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the Bindable model property (id 3) before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rowEpigraph.setLifecycleOwner(lifecycleOwner);
        this.authorRow.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }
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
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // Only field id 0 marks the row dirty (bit 0x1). Changes to any other property id of the
        // child return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowEpigraph(com.ellafen.vanguardia.databinding.EpigraphHeaderBinding RowEpigraph, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setModel arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null. For example, all three
        // *IsNull flags end up true, so title, summary and image get GONE, and both epigraph views
        // get GONE as well.
        Rect offset = null;
        float titleTracking = 0f;
        IconKind iconKind = null;
        int titleFont = 0;
        int summaryFont = 0;
        float epigraphLeading = 0f;
        int epigraphColor = 0;
        int titleColor = 0;
        int summarySize = 0;
        float summaryLeading = 0f;
        int sectionBackgroundColor = 0;
        java.lang.String modelEpigraph = null;
        boolean loosePadding = false;
        ImageFormat imageFormat = null;
        java.lang.String modelSummary = null;
        java.lang.String mainImageUrl = null;
        int summaryColor = 0;
        boolean rowEpigrpahVisible = false;
        float titleLeading = 0f;
        int titleSize = 0;
        int epigraphFont = 0;
        int epigraphSize = 0;
        int backgroundColor = 0;
        float summaryTracking = 0f;
        java.lang.String modelTitle = null;
        float epigraphTracking = 0f;
        ContentTextAlign contentTextAlign = null;
        float infoPaddingHorizontal = 0f;
        boolean summaryIsNull = false;
        boolean mainImageUrlIsNull = false;
        boolean titleIsNull = false;
        int rowEpigraphVisibility = 0;
        int summaryVisibility = 0;
        int imageVisibility = 0;
        int titleVisibility = 0;
        boolean epigraphIsNull = false;
        boolean epigraphHidden = false;
        int epigraphVisibility = 0;
        // The model is read into a local once so that a concurrent setModel cannot swap it halfway
        // through the pass.
        BoardVerticalInvertViewModel model = mModel;

        // 0xc covers both a new model (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null model every getter is skipped, and the defaults declared above
                // remain in effect.
                if (model != null) {
                    // read model.offset
                    offset = model.getOffset();
                    // read model.titleTracking
                    titleTracking = model.getTitleTracking();
                    // read model.iconKind
                    iconKind = model.getIconKind();
                    // read model.titleFont
                    titleFont = model.getTitleFont();
                    // read model.summaryFont
                    summaryFont = model.getSummaryFont();
                    // read model.epigraphLeading
                    epigraphLeading = model.getEpigraphLeading();
                    // read model.epigraphColor
                    epigraphColor = model.getEpigraphColor();
                    // read model.titleColor
                    titleColor = model.getTitleColor();
                    // read model.summarySize
                    summarySize = model.getSummarySize();
                    // read model.summaryLeading
                    summaryLeading = model.getSummaryLeading();
                    // read model.sectionBackgroundColor
                    sectionBackgroundColor = model.getSectionBackgroundColor();
                    // read model.epigraph
                    modelEpigraph = model.getEpigraph();
                    // read model.loosePadding
                    loosePadding = model.getLoosePadding();
                    // read model.imageFormat
                    imageFormat = model.getImageFormat();
                    // read model.summary
                    modelSummary = model.getSummary();
                    // read model.mainImageUrl
                    mainImageUrl = model.getMainImageUrl();
                    // read model.summaryColor
                    summaryColor = model.getSummaryColor();
                    // read model.rowEpigrpahVisible
                    rowEpigrpahVisible = model.getRowEpigrpahVisible();
                    // read model.titleLeading
                    titleLeading = model.getTitleLeading();
                    // read model.titleSize
                    titleSize = model.getTitleSize();
                    // read model.epigraphFont
                    epigraphFont = model.getEpigraphFont();
                    // read model.epigraphSize
                    epigraphSize = model.getEpigraphSize();
                    // read model.backgroundColor
                    backgroundColor = model.getBackgroundColor();
                    // read model.summaryTracking
                    summaryTracking = model.getSummaryTracking();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.epigraphTracking
                    epigraphTracking = model.getEpigraphTracking();
                    // read model.contentTextAlign
                    contentTextAlign = model.getContentTextAlign();
                }

                if ((dirtyFlags & 0xcL) != 0) {
                    // Records the padding branch in bits 0x800 or 0x400. The padding value itself
                    // is computed just below from loosePadding.
                    if (loosePadding) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                if ((dirtyFlags & 0xcL) != 0) {
                    // When the header row is hidden, bit 0x40 is set, and that bit later gates the
                    // epigraph null check.
                    if (rowEpigrpahVisible) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read model.loosePadding ? @dimen/big_margin : @dimen/no_value
                infoPaddingHorizontal = ((loosePadding) ? (info.getResources().getDimension(R.dimen.big_margin)) : (info.getResources().getDimension(R.dimen.no_value)));
                // read model.summary == null
                summaryIsNull = (modelSummary) == (null);
                // read model.mainImageUrl == null
                mainImageUrlIsNull = (mainImageUrl) == (null);
                // read model.rowEpigrpahVisible ? View.VISIBLE : View.GONE
                rowEpigraphVisibility = ((rowEpigrpahVisible) ? (View.VISIBLE) : (View.GONE));
                // read model.title == null
                titleIsNull = (modelTitle) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    // Records the summary null branch as 0x200 (null) or 0x100 (present). The
                    // visibility is computed further down.
                    if(summaryIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mainImageUrlIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(titleIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read model.summary == null ? View.GONE : View.VISIBLE
                summaryVisibility = ((summaryIsNull) ? (View.GONE) : (View.VISIBLE));
                // read model.mainImageUrl == null ? View.GONE : View.VISIBLE
                imageVisibility = ((mainImageUrlIsNull) ? (View.GONE) : (View.VISIBLE));
                // read model.title == null ? View.GONE : View.VISIBLE
                titleVisibility = ((titleIsNull) ? (View.GONE) : (View.VISIBLE));
        }

        // The null check runs only when the header row is hidden. When it is shown, epigraphHidden
        // becomes true regardless, so the check is not needed.
        if ((dirtyFlags & 0x40L) != 0) {
            // read model.epigraph == null
            epigraphIsNull = (modelEpigraph) == (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the plain epigraph text is only shown while the epigraph header row is hidden
            epigraphHidden = ((rowEpigrpahVisible) ? (true) : (epigraphIsNull));
            if((dirtyFlags & 0xcL) != 0) {
                if(epigraphHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            epigraphVisibility = ((epigraphHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole model is handed to the author row both as its data and as its display
            // options.
            this.authorRow.setData(model);
            ViewBindingsKt.setAlign(this.authorRow.getRoot(), contentTextAlign);
            this.authorRow.setDisplayOptions(model);
            // The epigraph text is set even when its visibility turns it GONE, so it already holds
            // the current text if it is shown again.
            TextViewBindingAdapter.setText(this.epigraph, modelEpigraph);
            this.epigraph.setTextColor(epigraphColor);
            TextViewBindingsKt.setAlign(this.epigraph, contentTextAlign);
            this.epigraph.setVisibility(epigraphVisibility);
            // TextView.setTextSize treats the value as scaled pixels (sp), so the model's integer
            // sizes are used as sp.
            this.epigraph.setTextSize(epigraphSize);
            TextViewBindingsKt.setFont(this.epigraph, epigraphFont);
            TextViewBindingsKt.setLeading(this.epigraph, epigraphLeading);
            TextViewBindingsKt.setTracking(this.epigraph, epigraphTracking);
            this.image.setVisibility(imageVisibility);
            // Image loading is delegated to the component's ImageBinding together with
            // imageFormat. It is called even when the URL is null and the image has just been set
            // to GONE.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, mainImageUrl, imageFormat);
            // The model's color int is wrapped in a ColorDrawable to serve as the info background.
            ViewBindingAdapter.setBackground(this.info, Converters.convertColorToDrawable(backgroundColor));
            // The start and end padding are big_margin when loosePadding is true and no_value
            // otherwise. Both sides always get the same value.
            ViewBindingAdapter.setPaddingStart(this.info, infoPaddingHorizontal);
            ViewBindingAdapter.setPaddingEnd(this.info, infoPaddingHorizontal);
            // The root gets its own section color. The cell padding comes from the model's offset
            // Rect, which is null when the model is null.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(sectionBackgroundColor));
            ViewBindingsKt.setCellPadding(this.mboundView0, offset);
            // Passes only the icon kind to the icon include, not the whole model.
            this.mboundView01.setModel(iconKind);
            this.rowEpigraph.setData(model);
            // The header row shows only when rowEpigrpahVisible is true, the opposite of the plain
            // epigraph text.
            this.rowEpigraph.getRoot().setVisibility(rowEpigraphVisibility);
            this.rowEpigraph.setDisplayOptions(model);
            TextViewBindingAdapter.setText(this.summary, modelSummary);
            this.summary.setTextColor(summaryColor);
            TextViewBindingsKt.setFont(this.summary, summaryFont);
            this.summary.setTextSize(summarySize);
            TextViewBindingsKt.setLeading(this.summary, summaryLeading);
            TextViewBindingsKt.setTracking(this.summary, summaryTracking);
            TextViewBindingsKt.setAlign(this.summary, contentTextAlign);
            this.summary.setVisibility(summaryVisibility);
            TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setVisibility(titleVisibility);
            this.title.setTextColor(titleColor);
            TextViewBindingsKt.setAlign(this.title, contentTextAlign);
            this.title.setTextSize(titleSize);
            TextViewBindingsKt.setFont(this.title, titleFont);
            TextViewBindingsKt.setLeading(this.title, titleLeading);
            TextViewBindingsKt.setTracking(this.title, titleTracking);
        }
        // This block runs only after invalidateAll (0x8), not on setModel (0x4), so the vertical
        // padding and the click listener are set once rather than on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.info, this.info.getResources().getDimension(R.dimen.big_margin));
            ViewBindingAdapter.setPaddingTop(this.info, this.info.getResources().getDimension(R.dimen.big_margin));
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Flushes the children after their variables were set above, so they update in this same
        // pass instead of waiting for their own frame.
        executeBindingsOn(rowEpigraph);
        executeBindingsOn(authorRow);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardVerticalInvertViewModel Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;

        // sourceId is not checked because 1 is the only callback source. With no model bound, the
        // tap does nothing.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {
            // Passes the tapped view and the model itself to openArticle.
            Model.openArticle(callbackArg_0, Model);
        }
    }
}

/*
 * Binds the compact board layout to a BoardMedioCompactViewModel. The constructor resolves nine
 * views and included bindings by index, then marks everything dirty. setModel and changes in the
 * included author row set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * reads every model value once and pushes them into the views, hiding the title, summary and image
 * when their text or URL is null, and then binds the two included layouts. A click on the root
 * forwards to the model's openArticle.
 */
package com.ellafen.vanguardia.databinding;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.ellafen.vanguardia.core.binding.ImageBinding;
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioCompact;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioCompactViewModel;

public class ArticleBoardMedioCompactBindingImpl extends ArticleBoardMedioCompactBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    /**
     * Index 0 (the root) includes item_icon, bound into slot 6, and index 3 (contentBox) includes
     * article_author_row in slot 7. The size of 9 must match the count given to mapBindings and
     * the casts in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The barrier is found by its view id and put in slot 8, because it has no binding tag of its
     * own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_icon"},
            new int[] {6},
            new int[] {com.ellafen.vanguardia.R.layout.item_icon});
        sIncludes.setIncludes(3, 
            new String[] {"article_author_row"},
            new int[] {7},
            new int[] {com.ellafen.vanguardia.R.layout.article_author_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.barrier, 8);
    }
    // views
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemIconBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    public ArticleBoardMedioCompactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the view tree using the include and id tables
        // above. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ArticleBoardMedioCompactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed local field, authorRow, which onFieldChange
        // handles as id 0. Slot order here is fixed: 7 authorRow, 8 barrier, 4 title, 3
        // contentBox, 2 image, 0 parent, 5 summary, 1 background.
        super(bindingComponent, root, 1
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.mpt.android.stv.SpannableTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Fails at construction when no component supplies ImageBinding, instead of later at the
        // getImageBinding call in executeBindings.
        ensureBindingComponentIsNotNull(ImageBinding.class);
        // Registers the author row as a child, so its changes reach onFieldChange and it shares
        // this binding's lifecycle.
        setContainedBinding(this.authorRow);
        // Clears the binding tags left by the layout on each bound view.
        this.composedTitle.setTag(null);
        this.contentBox.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.parent.setTag(null);
        this.summary.setTag(null);
        this.syntheticBackground.setTag(null);
        // Ties the root view to this binding so that bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback35 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit, so the first pass also applies the one-time settings guarded by that
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits. That is harmless because
                // 0x4 already makes executeBindings apply every model value.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        authorRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work when only an included layout still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
        // Id 3 is the id setModel also passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can try another binding.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioCompactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardMedioCompactViewModel Model) {
        // The field is written outside the lock, and the dirty bit and rebind request follow it,
        // so the next pass reads the new model.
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
        // Passed on to both included bindings so that their observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        authorRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // A fieldId of 0 means the author row reported a change to all its properties. Returning
        // true tells the base class to rebind.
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
        // Copies and clears the flags inside the lock, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that a concurrent setModel cannot mix two models
        // within a single pass.
        BoardMedioCompactViewModel Model = mModel;
        java.lang.String modelSummary = null;
        int modelEpigraphFont = 0;
        int modelSectionBackgroundColor = 0;
        int modelEpigraphSize = 0;
        int parentVisibilityVANDROIDXCONSTRAINTLAYOUTWIDGETGONE = 0;
        int summaryVisibilityVANDROIDXCONSTRAINTLAYOUTWIDGETGONE = 0;
        int modelSummarySize = 0;
        float modelEpigraphTracking = 0;
        int summaryFont = 0;
        float modelEpigraphLeading = 0;
        BoardMedioCompact.Kind modelKind = null;
        java.lang.String modelMainImageUrl = null;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        boolean modelMainImageUrlNull = false;
        int imageVisibility = 0;
        float summaryTracking = 0;
        int modelBackgroundColor = 0;
        com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        Rect modelOffset = null;
        float modelSummaryLeading = 0;
        boolean modelEpigraphNull = false;
        java.lang.String modelEpigraph = null;
        boolean modelSummaryNull = false;
        int modelSummaryColor = 0;

        // Runs when the model changed (0x2) or on a full invalidation (0x4). With a null model,
        // every value keeps its zero or null default.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Model != null) {
                    // read Model.Summary
                    modelSummary = Model.getSummary();
                    // read Model.EpigraphFont
                    modelEpigraphFont = Model.getEpigraphFont();
                    // read Model.SectionBackgroundColor
                    modelSectionBackgroundColor = Model.getSectionBackgroundColor();
                    // read Model.EpigraphSize
                    modelEpigraphSize = Model.getEpigraphSize();
                    // read Model.BackgroundColor
                    modelBackgroundColor = Model.getBackgroundColor();
                    // read Model.SummaryTracking
                    summaryTracking = Model.getSummaryTracking();
                    // read Model.SummaryFont
                    summaryFont = Model.getSummaryFont();
                    // read Model.EpigraphLeading
                    modelEpigraphLeading = Model.getEpigraphLeading();
                    // read Model.EpigraphTracking
                    modelEpigraphTracking = Model.getEpigraphTracking();
                    // read Model.Kind
                    modelKind = Model.getKind();
                    // read Model.MainImageUrl
                    modelMainImageUrl = Model.getMainImageUrl();
                    // read Model.ImageFormat
                    modelImageFormat = Model.getImageFormat();
                    // read Model.IconKind
                    modelIconKind = Model.getIconKind();
                    // read Model.Offset
                    modelOffset = Model.getOffset();
                    // read Model.SummarySize
                    modelSummarySize = Model.getSummarySize();
                    // read Model.SummaryLeading
                    modelSummaryLeading = Model.getSummaryLeading();
                    // read Model.Epigraph
                    modelEpigraph = Model.getEpigraph();
                    // read Model.SummaryColor
                    modelSummaryColor = Model.getSummaryColor();
                }


                // read ModelEpigraph == null
                modelEpigraphNull = (modelEpigraph) == (null);
                // read ModelMainImageUrl == null
                modelMainImageUrlNull = (modelMainImageUrl) == (null);
                // read ModelSummary == null
                modelSummaryNull = (modelSummary) == (null);

                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelEpigraphNull ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelMainImageUrlNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelSummaryNull ? 0x40L : 0x20L;
                }

                // read ModelEpigraphNull ? 8 : 0
                parentVisibilityVANDROIDXCONSTRAINTLAYOUTWIDGETGONE = ((modelEpigraphNull) ? (8) : (0));
                // read ModelSummaryNull ? 8 : 0
                summaryVisibilityVANDROIDXCONSTRAINTLAYOUTWIDGETGONE = ((modelSummaryNull) ? (8) : (0));
                // read ModelMainImageUrlNull ? 8 : 0
                imageVisibility = ((modelMainImageUrlNull) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The same model object goes to the author row both as data and as display options.
            this.authorRow.setData(Model);
            this.authorRow.setDisplayOptions(Model);
            this.composedTitle.setTextSize(modelEpigraphSize);
            this.composedTitle.setVisibility(parentVisibilityVANDROIDXCONSTRAINTLAYOUTWIDGETGONE);
            // The static helper builds the title text from the model after the size and visibility
            // are set. The font, leading and tracking helpers run after it.
            BoardMedioCompactViewModel.composeText(this.composedTitle, Model);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.composedTitle, modelEpigraphFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.composedTitle, modelEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.composedTitle, modelEpigraphTracking);
            // The padding depends on the model kind and on whether an image URL exists. A null URL
            // passes false here, while the image is also set to GONE.
            BoardMedioCompactViewModel.contentPadding(this.contentBox, modelKind, !modelMainImageUrlNull);
            this.image.setVisibility(imageVisibility);
            // Uses the component checked in the constructor. The URL may be null here, at the same
            // time as the image view is hidden.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            this.mboundView0.setModel(modelIconKind);
            // The section color becomes the root background and the plain background color goes to
            // syntheticBackground. With a null model both are 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.parent, Converters.convertColorToDrawable(modelSectionBackgroundColor));
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.parent, modelOffset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelSummary);
            this.summary.setTextColor(modelSummaryColor);
            this.summary.setTextSize(modelSummarySize);
            this.summary.setVisibility(summaryVisibilityVANDROIDXCONSTRAINTLAYOUTWIDGETGONE);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.summary, summaryFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.summary, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.summary, summaryTracking);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.syntheticBackground, Converters.convertColorToDrawable(modelBackgroundColor));
        }
        // Only a full invalidation sets 0x4, so small mode and the click listener are applied at
        // construction or after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setSmallMode(true);
            this.parent.setOnClickListener(mCallback35);
        }
        // The included layouts run their own pending bindings after this pass has set their
        // inputs. This also happens on a pass triggered only by an author-row change.
        executeBindingsOn(mboundView0);
        executeBindingsOn(authorRow);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        BoardMedioCompactViewModel Model = mModel;
        // Model != null
        boolean Model2 = false;



        // mModel is read at click time, so a click before setModel, or after setModel(null), does
        // nothing. sourceId is not checked, because this binding creates one callback, with id 1.
        Model2 = (Model) != (null);
        if (Model2) {
            // closure



            Model.openArticle(callbackArg_0, Model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorRow
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

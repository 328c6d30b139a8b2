/*
 * Fills the opinion board cell from a BoardOpinionViewModel. setModel or invalidateAll marks dirty
 * bits and requests a rebind. Later, executeBindings reads every model getter once, turns null
 * strings into GONE views, and pushes text, colours, fonts, spacing, image URLs and backgrounds
 * into the views. The nested author row binding is driven from here: it receives the same model,
 * lifecycle owner, invalidation and pending state. Clicks on the title and the extra title come
 * back through _internalCallbackOnClick, which forwards them to the model's openArticle.
 * mDirtyFlags is shared state guarded by synchronizing on this, so setters and the binding pass
 * can run on different threads.
 */
package com.ellafen.vanguardia.databinding;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.core.binding.ImageBinding;
import com.ellafen.vanguardia.core.binding.TextViewBindingsKt;
import com.ellafen.vanguardia.core.binding.ViewBindingsKt;
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardOpinionViewModel;
import com.ellafen.vanguardia.generated.callback.OnClickListener;

public class ArticleBoardOpinionBindingImpl extends ArticleBoardOpinionBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots. Slot 3, the content layout, includes article_author_row, and that
        // row's binding lands in slot 13.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"article_author_row"},
            new int[] {13},
            new int[] {R.layout.article_author_row});
        // Barrier and divider are found by id and placed in slots 14 and 15; the constructor then
        // casts slots 0 to 15 into the typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed view in slot 2; executeBindings gives it the main image's visibility.
     */
    @NonNull
    private final View mboundView2;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Listeners built with source ids 1 and 2; _internalCallbackOnClick uses that id to tell a
     * title click (1) from an extra title click (2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Bits: 0x1 means the author row changed, 0x2 means a model was set, 0x4 means full
     * invalidation. Higher bits are added only inside executeBindings. The field starts at -1, but
     * the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ArticleBoardOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 16-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ArticleBoardOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the author row binding, which onFieldChange receives as id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[13]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Fails at construction when no binding component was supplied, rather than later, when
        // executeBindings calls getImageBinding on it for both images.
        ensureBindingComponentIsNotNull(ImageBinding.class);
        this.author.setTag(null);
        this.authorImage.setTag(null);
        this.authorJob.setTag(null);
        // Registers the included row so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.authorRow);
        this.authorSeparator.setTag(null);
        this.comma.setTag(null);
        this.content.setTag(null);
        this.extraArticleSeparator.setTag(null);
        this.extraTitle.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        // Schedules the first full bind, which is also the pass that installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone selects both the model-derived block and the
                // listener block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included row is invalidated too, so its own next pass rebinds everything.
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
        // Pending work in the author row counts as pending here, because executeBindings ends by
        // running it.
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model variable, the same id that setModel passes to notifyPropertyChanged.
        // Any other id is ignored and returns false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardOpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardOpinionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 alone recomputes every model-derived value but does not reattach the click
            // listeners; those read mModel at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner, so its observers follow this cell's lifecycle.
        authorRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the author row registered by setContainedBinding.
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // Field id 0 from the row sets 0x1 and reports the change as handled; any other field id
        // returns false.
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
        // Takes and clears the flags in one locked step. A setModel that arrives during this pass
        // then sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once; every getter below works on this snapshot.
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardOpinionViewModel model = mModel;
        java.lang.String authorsDisplay = null;
        java.lang.String authorJobText = null;
        java.lang.String extraTitleText = null;
        java.lang.String mainImageUrl = null;
        java.lang.String summaryText = null;
        java.lang.String formattedAuthorImageUrl = null;
        java.lang.String titleText = null;
        Rect offset = null;
        ImageFormat imageFormat = null;
        int authorColor = 0;
        int authorJobColor = 0;
        int titleColor = 0;
        int summaryColor = 0;
        int sectionBackgroundColor = 0;
        int backgroundColor = 0;
        int authorFont = 0;
        int titleFont = 0;
        int summaryFont = 0;
        int authorSize = 0;
        int titleSize = 0;
        int summarySize = 0;
        float authorLeading = 0f;
        float titleLeading = 0f;
        float summaryLeading = 0f;
        float authorTracking = 0f;
        float titleTracking = 0f;
        float summaryTracking = 0f;
        boolean authorJobEmpty = false;
        boolean authorImageUrlNull = false;
        int authorVisibility = 0;
        int authorImageVisibility = 0;
        int titleVisibility = 0;
        int extraTitleVisibility = 0;
        int summaryVisibility = 0;
        int mainImageVisibility = 0;
        boolean authorJobHidden = false;
        boolean showCommaHidden = false;
        boolean commaHidden = true;
        int authorJobVisibility = 0;
        int commaVisibility = 0;

        // Runs when a model was set or everything was invalidated. With a null model the getters
        // are skipped and every string stays null. Every text view, both images, the comma, the
        // slot 2 view and the extra article separator then end up GONE, with colours and sizes of
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                authorsDisplay = model.defaultAuthorsDisplay();
                authorJobColor = model.getAuthorJobColor();
                offset = model.getOffset();
                authorSize = model.getAuthorSize();
                titleTracking = model.getTitleTracking();
                extraTitleText = model.getExtraTitle();
                titleFont = model.getTitleFont();
                summaryFont = model.getSummaryFont();
                authorJobText = model.getAuthorJob();
                titleColor = model.getTitleColor();
                summarySize = model.getSummarySize();
                summaryLeading = model.getSummaryLeading();
                sectionBackgroundColor = model.getSectionBackgroundColor();
                authorFont = model.getAuthorFont();
                imageFormat = model.getImageFormat();
                mainImageUrl = model.getMainImageUrl();
                summaryText = model.getSummary();
                summaryColor = model.getSummaryColor();
                authorTracking = model.getAuthorTracking();
                titleLeading = model.getTitleLeading();
                titleSize = model.getTitleSize();
                authorLeading = model.getAuthorLeading();
                backgroundColor = model.getBackgroundColor();
                summaryTracking = model.getSummaryTracking();
                formattedAuthorImageUrl = model.getFormattedAuthorImageUrl();
                titleText = model.getTitle();
                authorColor = model.getAuthorColor();
            }
            boolean authorsDisplayNull = authorsDisplay == null;
            boolean extraTitleNull = extraTitleText == null;
            // The author job uses isEmpty, so an empty string hides it as well as null does; the
            // other texts are hidden only when null.
            authorJobEmpty = TextUtils.isEmpty(authorJobText);
            boolean mainImageUrlNull = mainImageUrl == null;
            boolean summaryNull = summaryText == null;
            authorImageUrlNull = formattedAuthorImageUrl == null;
            boolean titleNull = titleText == null;

            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= authorsDisplayNull ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= extraTitleNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x800 marks that the author job visibility depends on showAuthorJob
                dirtyFlags |= authorJobEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= mainImageUrlNull ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= summaryNull ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x20000 marks that the comma visibility depends on showComma
                if (authorImageUrlNull) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= titleNull ? 0x100000L : 0x80000L;
            }
            // Each text and the main image is shown only when its value is non-null. For example,
            // an empty title string still leaves the title VISIBLE.
            extraTitleVisibility = extraTitleNull ? android.view.View.GONE : android.view.View.VISIBLE;
            mainImageVisibility = mainImageUrlNull ? android.view.View.GONE : android.view.View.VISIBLE;
            summaryVisibility = summaryNull ? android.view.View.GONE : android.view.View.VISIBLE;
            authorImageVisibility = authorImageUrlNull ? android.view.View.GONE : android.view.View.VISIBLE;
            titleVisibility = titleNull ? android.view.View.GONE : android.view.View.VISIBLE;
            authorVisibility = authorsDisplayNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x800 is set above only when the author job text is non-empty, so showAuthorJob is read
        // only in that case.
        if ((dirtyFlags & 0x800L) != 0) {
            authorJobHidden = !(model != null ? model.getShowAuthorJob() : false);
        }
        // 0x20000 is set above only when the author image URL is non-null, so showComma is read
        // only then.
        if ((dirtyFlags & 0x20000L) != 0) {
            showCommaHidden = !(model != null ? model.getShowComma() : false);
        }
        // The author job is visible only when its text is non-empty and showAuthorJob is true. The
        // comma starts hidden and follows showComma only when an author image URL exists. A URL
        // with showComma true gives VISIBLE; a null URL gives GONE whatever showComma returns.
        if ((dirtyFlags & 0x6L) != 0) {
            if (authorJobEmpty) {
                authorJobHidden = true;
            }
            if (!authorImageUrlNull) {
                commaHidden = showCommaHidden;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= authorJobHidden ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= commaHidden ? 0x4000L : 0x2000L;
            }
            authorJobVisibility = authorJobHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            commaVisibility = commaHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingsKt.setFont(this.author, authorFont);
            this.author.setTextColor(authorColor);
            TextViewBindingAdapter.setText(this.author, authorsDisplay);
            // setTextSize with a single argument treats the value as scaled pixels (sp); the int
            // sizes from the model are widened to float.
            this.author.setTextSize(authorSize);
            this.author.setVisibility(authorVisibility);
            TextViewBindingsKt.setLeading(this.author, authorLeading);
            TextViewBindingsKt.setTracking(this.author, authorTracking);
            this.authorImage.setVisibility(authorImageVisibility);
            // The author image is loaded through the component's ImageBinding with no ImageFormat,
            // unlike the main image further down.
            mBindingComponent.getImageBinding().setImageUrl(this.authorImage, formattedAuthorImageUrl, null);
            this.authorJob.setTextColor(authorJobColor);
            TextViewBindingAdapter.setText(this.authorJob, authorJobText);
            this.authorJob.setVisibility(authorJobVisibility);
            // The row receives the whole model, both as its data and as its display options.
            this.authorRow.setData(model);
            this.authorRow.setDisplayOptions(model);
            // The author separator, the extra article separator and the comma tint all take the
            // author's text colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.authorSeparator, androidx.databinding.adapters.Converters.convertColorToDrawable(authorColor));
            this.comma.setVisibility(commaVisibility);
            com.ellafen.vanguardia.core.binding.ImageBindingKt.setSupportTint(this.comma, authorColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.extraArticleSeparator.setVisibility(extraTitleVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.extraArticleSeparator, androidx.databinding.adapters.Converters.convertColorToDrawable(authorColor));
            TextViewBindingAdapter.setText(this.extraTitle, extraTitleText);
            this.extraTitle.setVisibility(extraTitleVisibility);
            // The extra title reuses the title's size, colour, font, leading and tracking.
            this.extraTitle.setTextSize(titleSize);
            this.extraTitle.setTextColor(titleColor);
            TextViewBindingsKt.setFont(this.extraTitle, titleFont);
            TextViewBindingsKt.setLeading(this.extraTitle, titleLeading);
            TextViewBindingsKt.setTracking(this.extraTitle, titleTracking);
            this.image.setVisibility(mainImageVisibility);
            mBindingComponent.getImageBinding().setImageUrl(this.image, mainImageUrl, imageFormat);
            // The root cell takes its padding from the model's offset rectangle and its background
            // from the section colour; the inner content layout uses backgroundColor instead.
            ViewBindingsKt.setCellPadding(this.mboundView0, offset);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(sectionBackgroundColor));
            // The slot 2 view shares the main image's visibility, so it disappears together with
            // the image.
            this.mboundView2.setVisibility(mainImageVisibility);
            TextViewBindingAdapter.setText(this.summary, summaryText);
            this.summary.setTextSize(summarySize);
            this.summary.setTextColor(summaryColor);
            this.summary.setVisibility(summaryVisibility);
            TextViewBindingsKt.setFont(this.summary, summaryFont);
            TextViewBindingsKt.setLeading(this.summary, summaryLeading);
            TextViewBindingsKt.setTracking(this.summary, summaryTracking);
            TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setTextSize(titleSize);
            this.title.setTextColor(titleColor);
            this.title.setVisibility(titleVisibility);
            TextViewBindingsKt.setFont(this.title, titleFont);
            TextViewBindingsKt.setLeading(this.title, titleLeading);
            TextViewBindingsKt.setTracking(this.title, titleTracking);
        }
        // Listeners are attached only on full invalidation (0x4), that is, at construction or
        // after invalidateAll; setModel alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.extraTitle.setOnClickListener(mCallback27);
            this.title.setOnClickListener(mCallback26);
        }
        // Always runs the row's pending bindings after this binding's own, whatever the flags are.
        executeBindingsOn(this.authorRow);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 2 for the extra title, 1
        // for the title.
        switch(sourceId) {
            case 2: {
                // model.openArticle(model.getExtraNew())
                com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardOpinionViewModel model = mModel;
                // mModel is read at click time, so a click with no model set does nothing.
                if (model != null) {
                    // Opens the extra article the model exposes, passing along the clicked view.
                    model.openArticle(callbackArg_0, model.getExtraNew());
                }
                break;
            }
            case 1: {
                // model.openArticle(model)
                com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardOpinionViewModel model = mModel;
                if (model != null) {
                    // Opens the article that this model itself represents.
                    model.openArticle(callbackArg_0, model);
                }
                break;
            }
        }
    }
}

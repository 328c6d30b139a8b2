/*
 * Binds a BoardAperturaCanalViewModel onto a channel-opening article card. The card is made of a
 * root ConstraintLayout, an included icon binding, an included author row, an epigraph, a title,
 * an image and an info container. setModel stores the model, raises dirty bit 0x2 and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, reads every model value
 * once, derives title, epigraph and image visibility from null checks, and pushes the results to
 * the views and to both included bindings. Invalidation, pending-work checks, the lifecycle owner
 * and binding execution are all forwarded to the two included bindings, and a click on the root
 * reaches the model's openArticle through the single listener mCallback7.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.core.binding.ImageBinding;

public class ArticleAperturaCanalBindingImpl extends ArticleAperturaCanalBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    /**
     * Records two included layouts: item_icon sits under view index 0 and its binding lands in
     * slot 5, while article_author_row sits under view index 3 and lands in slot 6; the 7 is the
     * total number of slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_icon"},
            new int[] {5},
            new int[] {R.layout.item_icon});
        sIncludes.setIncludes(3, 
            new String[] {"article_author_row"},
            new int[] {6},
            new int[] {R.layout.article_author_row});
        // Null because every view this class touches is reached through its binding slot, so no
        // lookups by id alone are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemIconBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root once and returns the 7-slot array that the private
     * constructor casts from: slot 0 is the root, slots 1 to 4 are the plain views, and slots 5
     * and 6 are the included bindings.
     */
    public ArticleAperturaCanalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ArticleAperturaCanalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the author row is that field with local id
        // 0, which is the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Checks at construction that a binding component is present, because executeBindings
        // loads the image through mBindingComponent.getImageBinding() and would otherwise only
        // fail at the first bind.
        ensureBindingComponentIsNotNull(ImageBinding.class);
        // Registers the included author row as a child binding of this one.
        setContainedBinding(this.authorRow);
        // Clearing the tags drops the markers the layout used to identify views for mapping, now
        // that each view has been taken from the array.
        this.epigraph.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.title.setTag(null);
        // Tags the root with this binding, so later binding lookups on the same view return this
        // instance instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback7 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation, so the first pass binds every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any pending bits are replaced by 0x4. That value
        // still covers the model block because executeBindings tests 0x6, and 0x4 & 0x6 = 0x4,
        // which is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades the full invalidation to both included bindings, so they also redo every view
        // on the next pass.
        mboundView01.invalidateAll();
        authorRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or either included binding reports
        // pending work; the first hit returns early.
        synchronized(this) {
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
        // Only variable id 3 is accepted, the same id setModel notifies; any other id returns
        // false and leaves the binding unchanged. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaCanalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaCanalViewModel Model) {
        // The field is written before the bit is raised under the lock, so a pass that sees 0x2
        // also sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to both included bindings, so they follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        authorRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the author row, is observed; reports from any other id are ignored
        // and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // Field id 0 stands for a change to the whole author row. In that case bit 0x1 is raised,
        // and returning true tells the caller that a rebind is needed.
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
        // The bits are snapshotted and cleared under the lock, so a setter that runs while views
        // are being updated raises fresh bits for the next pass instead of having them wiped at
        // the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from a local copy keeps every read in this pass on one model, even if setModel
        // swaps it in the meantime.
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaCanalViewModel model = mModel;
        java.lang.String modelEpigraph = null;
        int modelBackgroundColor = 0;
        java.lang.String modelTitle = null;
        int modelEpigraphVisibility = 0;
        com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        int modelEpigraphFont = 0;
        int modelEpigraphSize = 0;
        int modelEpigraphColor = 0;
        java.lang.String modelMainImageUrl = null;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        float modelEpigraphTracking = 0f;
        float modelTitleTracking = 0f;
        int modelImageVisibility = 0;
        int modelTitleColor = 0;
        float modelTitleLeading = 0f;
        int modelSectionBackgroundColor = 0;
        int modelTitleFont = 0;
        float modelEpigraphLeading = 0f;
        int modelTitleVisibility = 0;
        int modelTitleSize = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every local keeps its default: title, epigraph and image go
                // GONE, colors become 0, and the included bindings receive null.
                if (model != null) {
                    // read model.epigraph
                    modelEpigraph = model.getEpigraph();
                    // read model.iconKind
                    modelIconKind = model.getIconKind();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.epigraphSize
                    modelEpigraphSize = model.getEpigraphSize();
                    // read model.sectionBackgroundColor
                    modelSectionBackgroundColor = model.getSectionBackgroundColor();
                    // read model.epigraphColor
                    modelEpigraphColor = model.getEpigraphColor();
                    // read model.titleTracking
                    modelTitleTracking = model.getTitleTracking();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.epigraphTracking
                    modelEpigraphTracking = model.getEpigraphTracking();
                    // read model.titleLeading
                    modelTitleLeading = model.getTitleLeading();
                    // read model.epigraphFont
                    modelEpigraphFont = model.getEpigraphFont();
                    // read model.epigraphLeading
                    modelEpigraphLeading = model.getEpigraphLeading();
                    // read model.imageFormat
                    modelImageFormat = model.getImageFormat();
                    // read model.mainImageUrl
                    modelMainImageUrl = model.getMainImageUrl();
                }


                // read model.title == null ? View.GONE : View.VISIBLE
                modelTitleVisibility = (((modelTitle) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.epigraph == null ? View.GONE : View.VISIBLE
                modelEpigraphVisibility = (((modelEpigraph) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.mainImageUrl == null ? View.GONE : View.VISIBLE
                modelImageVisibility = (((modelMainImageUrl) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same 0x6 mask as the read block, so views are only touched right after their
        // values were read; either a model change (0x2) or a full invalidation (0x4) triggers it.
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model is handed to the author row as both its data and its display options,
            // so its type must be assignable to both parameter types of that row.
            this.authorRow.setData(model);
            this.authorRow.setDisplayOptions(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, modelEpigraph);
            this.epigraph.setVisibility(modelEpigraphVisibility);
            this.epigraph.setTextColor(modelEpigraphColor);
            this.epigraph.setTextSize(modelEpigraphSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, modelEpigraphFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, modelEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, modelEpigraphTracking);
            // The URL and format go to the component's ImageBinding even when the URL is null; in
            // that case the next line hides the view.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            this.image.setVisibility(modelImageVisibility);
            // The epigraph and the info container share backgroundColor, while the root, set at
            // the end of the block, takes sectionBackgroundColor.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.epigraph, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            this.mboundView01.setModel(modelIconKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setVisibility(modelTitleVisibility);
            this.title.setTextColor(modelTitleColor);
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.info, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor));
        }
        // The click listener object never changes, so it is attached only on a full invalidation
        // rather than on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
        // Runs any pending work in the included bindings during this same pass, after their inputs
        // were set above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(authorRow);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardAperturaCanalViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Reads mModel into a local once; a click that arrives while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            // Passes the clicked root view along with the model itself as the second argument.
            model.openArticle(callbackArg_0, model);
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

/*
 * Binds a BoardDibujoViewModel to a layout with a ConstraintLayout root, a clickable image inside
 * a horizontal scroll view, and an included epigraph header binding. setModel stores the model,
 * sets a dirty bit and requests a rebind. executeBindings takes a snapshot of the bits and clears
 * them under the object lock, reads the model's image URL, format, offset and background color
 * once, and writes them to the views and the nested header. Clicks on the root and on the image
 * both go through _internalCallbackOnClick, which forwards to the model's openArticle. The nested
 * header is invalidated, checked for pending work and executed along with this binding.
 */
package com.ellafen.vanguardia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleBoardDibujoBindingImpl extends ArticleBoardDibujoBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots are mapped. Slot 0 is the root, 1 the image, 2 the included header
        // binding and 3 the scroll view. The include is declared under the root (index 0) and its
        // binding lands at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"epigraph_header"},
            new int[] {2},
            new int[] {com.ellafen.vanguardia.R.layout.epigraph_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has no binding expression, so it is found only by its id and placed in
        // slot 3.
        sViewsWithIds.put(com.ellafen.vanguardia.R.id.image_scroll, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public ArticleBoardDibujoBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        // mapBindings walks the root view once and fills a 4-element array from the include and id
        // tables above; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleBoardDibujoBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final android.view.View root,
            final Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included header binding,
        // whose change events reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (com.ellafen.vanguardia.databinding.EpigraphHeaderBinding) bindings[2]
            );
        // executeBindings calls getImageBinding on the binding component, so construction fails
        // early when no component is supplied.
        this.ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header binding as a child so it is rebound together with this binding.
        setContainedBinding(this.rowEpigraph);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 2);
        // Marks everything pending so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 alone drives every block: 0x4 & 0x6 = 0x4 and
                // 0x4 & 0x4 = 0x4, so both the model writes and the listener setup run.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its values are written again when executeBindingsOn
        // runs.
        rowEpigraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the child binding even when this binding's own bits are clear.
        if (rowEpigraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model variable; any other id returns false so the caller knows the value was
        // not taken.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardDibujoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardDibujoViewModel Model) {
        // The model is stored before bit 0x2 is set, so the next pass reads the new reference.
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
        rowEpigraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding registered by the constructor's field count
                // of 1.
                return onChangeRowEpigraph((com.ellafen.vanguardia.databinding.EpigraphHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowEpigraph(com.ellafen.vanguardia.databinding.EpigraphHeaderBinding RowEpigraph, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is outside the 0x6 and 0x4 masks, so it only keeps
        // hasPendingBindings true and triggers a pass that runs executeBindingsOn for the header.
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
        // Taking the bits and clearing them under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMainImageUrl = null;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardDibujoViewModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelSectionBackgroundColor = 0;
        int modelSectionBackgroundColorAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        android.graphics.Rect modelOffset = null;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;

        // 0x6 covers a model change (0x2) or a full invalidation (0x4). With a null model the
        // locals keep their defaults: URL null, color 0, offset null, format null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.offset
                    modelOffset = model.getOffset();
                    // read model.sectionBackgroundColor
                    androidxDatabindingViewDataBindingSafeUnboxModelSectionBackgroundColor = model.getSectionBackgroundColor();
                    // read model.imageFormat
                    modelImageFormat = model.getImageFormat();
                    // read model.mainImageUrl
                    modelMainImageUrl = model.getMainImageUrl();
                }


            // read model.mainImageUrl == null
            boolean ModelMainImageUrlNull = (modelMainImageUrl) == (null);
            // Bits 0x8 and 0x10 only record which visibility branch was taken; they are set on the
            // local copy and nothing later reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(ModelMainImageUrlNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read model.mainImageUrl == null ? View.GONE : View.VISIBLE
            modelSectionBackgroundColorAndroidViewViewGONEAndroidViewViewVISIBLE = ((ModelMainImageUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on full invalidation because they do not depend on the
        // model; the callback reads mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback18);
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null URL gives GONE, yet ImageBinding is still called with that null URL and the
            // format on the next line.
            this.image.setVisibility(modelSectionBackgroundColorAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // Color 0 becomes a fully transparent ColorDrawable, so a null model leaves the root
            // with no visible background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelSectionBackgroundColor));
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.mboundView0, modelOffset);
            // The same model object serves as both the header's data and its display options.
            this.rowEpigraph.setData(model);
            this.rowEpigraph.setDisplayOptions(model);
        }
        // Runs the header's pending bindings on every pass, after its variables were set above, so
        // the new values apply in the same pass.
        executeBindingsOn(rowEpigraph);
    }
    /**
     * Source 1 (root) and source 2 (image) both call openArticle with the clicked view and the
     * model. A click made while the model is null does nothing. mModel is read once into a local
     * so the null check and the call see the same reference.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardDibujoViewModel model = mModel;



        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.openArticle(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.openArticle(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowEpigraph
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mainImageUrl == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.mainImageUrl == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

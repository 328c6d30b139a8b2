/*
 * Binds an opinion carousel item to a CarruselItemViewModel: author text, comma image, shaped
 * author image, title, an included author row and a click on the root. setModel, invalidateAll and
 * changes in the author row each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock, reads the model once, updates the views and
 * then rebinds the author row. The author row receives the same model as both its data and its
 * display options. A root click goes through mCallback14 into _internalCallbackOnClick, which
 * opens the article when a model is set.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCarruselOpinionBindingImpl extends ItemCarruselOpinionBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 6 bound slots; the root includes article_author_row, whose binding is
        // delivered in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"article_author_row"},
            new int[] {5},
            new int[] {com.ellafen.vanguardia.R.layout.article_author_row});
        // No view is found by id alone; all views come from the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public ItemCarruselOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarruselOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: index 0 is the author row, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The author image is loaded through the component's ImageBinding, so a component is
        // required from construction.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        this.author.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the author row binding as a child of this one.
        setContainedBinding(this.authorRow);
        this.comma.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to the 0x4 full-invalidation bit only, which replaces any
                // pending 0x1 or 0x2. Nothing is lost: 0x4 sits inside the 0x6 mask and also
                // installs the click listener.
                mDirtyFlags = 0x4L;
        }
        // The author row keeps separate flags, so it is invalidated as well.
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
        // A pending author row rebind also counts as pending here.
        if (authorRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "model"
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel.CarruselItemViewModel) variable);
        }
        else {
            // Any other variable id is not handled and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel.CarruselItemViewModel Model) {
        // The field is written before the 0x2 flag, so the pass that follows reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that variable 3 changed before asking for the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The author row is given the same lifecycle owner.
        authorRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the author row, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorRow((com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means any property changed. It raises 0x1, which lies outside both the 0x6 and
     * 0x4 masks, so the resulting pass only rebinds the author row and leaves this layout's views
     * alone.
     */
    private boolean onChangeAuthorRow(com.ellafen.vanguardia.databinding.ArticleAuthorRowBinding AuthorRow, int fieldId) {
        // field id 0 means any property changed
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
        // The flags are copied and cleared under the lock, so a concurrent setModel raises new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults hold: the author display text, author image URL and
        // title are null, so the author text, comma, image and title all become GONE.
        int modelAuthorFont = 0;
        @Nullable int modelTitleVisibility = 0;
        @Nullable java.lang.String modelAuthorsDisplay = null;
        float modelTitleTracking = 0F;
        float modelAuthorTracking = 0F;
        @Nullable int modelAuthorsVisibility = 0;
        float modelAuthorLeading = 0F;
        int modelTitleSize = 0;
        @Nullable java.lang.String modelTitle = null;
        float modelTitleLeading = 0F;
        @Nullable int modelImageVisibility = 0;
        @Nullable int modelTitleFont = 0;
        @Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel.CarruselItemViewModel model = mModel;
        @Nullable java.lang.String modelFormattedAuthorImageUrl = null;
        @Nullable int modelTitleColor = 0;
        int modelAuthorSize = 0;
        @Nullable java.lang.Boolean modelAuthorsDisplayNull = null;
        @Nullable java.lang.Boolean modelFormattedAuthorImageUrlNull = null;
        @Nullable java.lang.Boolean modelTitleJavaLangObjectNull = null;
        @Nullable int modelAuthorColor = 0;

        // 0x2 (new model) or 0x4 (full invalidation) rereads the model; 0x1 alone skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.defaultAuthorsDisplay()
                    modelAuthorsDisplay = model.defaultAuthorsDisplay();
                    // read model.authorSize
                    modelAuthorSize = model.getAuthorSize();
                    // read model.authorTracking
                    modelAuthorTracking = model.getAuthorTracking();
                    // read model.titleTracking
                    modelTitleTracking = model.getTitleTracking();
                    // read model.titleLeading
                    modelTitleLeading = model.getTitleLeading();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.authorLeading
                    modelAuthorLeading = model.getAuthorLeading();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.formattedAuthorImageUrl
                    modelFormattedAuthorImageUrl = model.getFormattedAuthorImageUrl();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.authorFont
                    modelAuthorFont = model.getAuthorFont();
                    // read model.authorColor
                    modelAuthorColor = model.getAuthorColor();
                }


                // read (model.defaultAuthorsDisplay()) != null
                modelAuthorsDisplayNull = (modelAuthorsDisplay) != null;
                // read (model.formattedAuthorImageUrl) != null
                modelFormattedAuthorImageUrlNull = (modelFormattedAuthorImageUrl) != null;
                // read (model.title) != null
                modelTitleJavaLangObjectNull = (modelTitle) != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(modelAuthorsDisplayNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelFormattedAuthorImageUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (model.defaultAuthorsDisplay()) != null ? View.VISIBLE : View.GONE
                modelAuthorsVisibility = ((modelAuthorsDisplayNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.formattedAuthorImageUrl) != null ? View.VISIBLE : View.GONE
                modelImageVisibility = ((modelFormattedAuthorImageUrlNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.title) != null ? View.VISIBLE : View.GONE
                modelTitleVisibility = ((modelTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            if ((dirtyFlags & 0x6L) != 0) {

            // Both text views get font, color, text, size, leading and tracking from the model.
            // For example, a null defaultAuthorsDisplay() sets the author text to null and hides
            // it.
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.author, modelAuthorFont);
            this.author.setTextColor(modelAuthorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, modelAuthorsDisplay);
            this.author.setTextSize(modelAuthorSize);
            this.author.setVisibility(modelAuthorsVisibility);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.author, modelAuthorLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.author, modelAuthorTracking);
            // The author row receives the same model, possibly null, as both data and display
            // options, and it is rebound at the end of this method.
            this.authorRow.setData(model);
            this.authorRow.setDisplayOptions(model);
            // The comma and the image share one visibility, taken from formattedAuthorImageUrl.
            // For example, a null URL hides both, and only the title and author text stay visible.
            this.comma.setVisibility(modelImageVisibility);
            this.image.setVisibility(modelImageVisibility);
            com.ellafen.vanguardia.core.binding.ImageBinding component = mBindingComponent.getImageBinding();
            // No image format is given for the author image; the formatted URL is passed to the
            // loader as it is.
            component.setImageUrl(this.image, modelFormattedAuthorImageUrl, (com.ellafen.vanguardia.feature.articles.presentation.ImageFormat) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextColor(modelTitleColor);
            this.title.setVisibility(modelTitleVisibility);
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
        }
        // Only 0x4, set by the constructor and by invalidateAll, installs the click listener;
        // setModel alone does not.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
        // The author row is rebound last, after setData and setDisplayOptions above, so it uses
        // the new model in the same pass.
        executeBindingsOn(authorRow);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        @Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel.CarruselItemViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The local copy of mModel keeps the null check and the call on the same object.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Passes the clicked view and the model to the model's openArticle.
            model.openArticle(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorRow
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.formattedAuthorImageUrl != null
        flag 4 (0x10L): model.formattedAuthorImageUrl == null
        flag 5 (0x20L): model.defaultAuthorsDisplay() != null
        flag 6 (0x40L): model.defaultAuthorsDisplay() == null
        flag 7 (0x80L): model.title != null
        flag 8 (0x100L): model.title == null
    flag mapping end*/
}

/*
 * Binds one default carousel item to a CarruselItemViewModel: an image, a title, a summary, an
 * included icon layout and a click on the root. setModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the object lock,
 * reads each model property once and pushes the values onto the views. The included
 * ItemIconBinding gets the model's iconKind, receives invalidation and the lifecycle owner, and is
 * rebound at the end of each pass. A root click runs through mCallback25 into
 * _internalCallbackOnClick, which opens the article only when a model is set.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCarruselDefaultBindingImpl extends ItemCarruselDefaultBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    /**
     * Describes 5 bound slots; the root (slot 0) includes the item_icon layout, whose binding is
     * delivered in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 5 must match the count given to mapBindings in the public constructor, or
        // slot 4 would not exist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_icon"},
            new int[] {4},
            new int[] {com.ellafen.vanguardia.R.layout.item_icon});
        // No view is found by id alone; every view used here comes from the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included icon; this class sets its model and forces it to run right
     * after its own pass.
     */
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemIconBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public ItemCarruselDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the 5 bound objects, which the
        // private constructor picks out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCarruselDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, which is why onFieldChange below never reacts to
        // anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // executeBindings takes its image loader from the binding component, so the component is
        // checked here at construction and not on the first bind.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        // Clears the tag that mapBindings used to find this view.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[4];
        // Registers the icon binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.summary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first pass fills every view and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 is replaced by 0x2 alone. Nothing is
                // lost, because 0x2 is also inside the 0x3 mask that rereads the model, and it is
                // the only bit that installs the click listener and small mode.
                mDirtyFlags = 0x2L;
        }
        // The icon binding keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this object or the icon child still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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
            // Any other id is left untouched and reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel.CarruselItemViewModel Model) {
        // The field is written before the flag is raised, so the pass triggered below reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending, such as the 0x2 from construction when no
            // pass has run yet.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed, then asks for a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included icon binding is given the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setModel that arrives during the pass
        // then raises fresh bits and causes another pass, instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: zero numbers, null strings and a null icon
        // kind. The three null checks below are then false, so the image, title and summary all
        // end up GONE.
        int modelSummaryColor = 0;
        @Nullable int modelTitleVisibility = 0;
        @Nullable java.lang.String modelMainImageUrl = null;
        float modelTitleTracking = 0F;
        @Nullable java.lang.String modelSummary = null;
        @Nullable int modelImageVisibility = 0;
        @Nullable java.lang.String modelTitle = null;
        @Nullable java.lang.Boolean modelMainImageUrlNull = null;
        @Nullable int modelSummaryVisibility = 0;
        float modelSummaryTracking = 0F;
        @Nullable int modelTitleColor = 0;
        @Nullable java.lang.Boolean modelTitleJavaLangObjectNull = null;
        @Nullable java.lang.Boolean modelSummaryNull = null;
        int modelTitleSize = 0;
        @Nullable int modelTitleFont = 0;
        @Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel.CarruselItemViewModel model = mModel;
        @Nullable com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        int modelSummaryFont = 0;
        int modelSummarySize = 0;
        float modelTitleLeading = 0F;
        @Nullable com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        float modelSummaryLeading = 0F;

        // Either a new model (0x1) or a full invalidation (0x2) causes every property to be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // All 15 reads come from a single model object in one pass, so the views show one
                // consistent state.
                if (model != null) {
                    // read model.summaryColor
                    modelSummaryColor = model.getSummaryColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.summary
                    modelSummary = model.getSummary();
                    // read model.iconKind
                    modelIconKind = model.getIconKind();
                    // read model.titleTracking
                    modelTitleTracking = model.getTitleTracking();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                    // read model.summarySize
                    modelSummarySize = model.getSummarySize();
                    // read model.titleLeading
                    modelTitleLeading = model.getTitleLeading();
                    // read model.summaryFont
                    modelSummaryFont = model.getSummaryFont();
                    // read model.summaryLeading
                    modelSummaryLeading = model.getSummaryLeading();
                    // read model.imageFormat
                    modelImageFormat = model.getImageFormat();
                    // read model.mainImageUrl
                    modelMainImageUrl = model.getMainImageUrl();
                    // read model.summaryTracking
                    modelSummaryTracking = model.getSummaryTracking();
                }


                // read (model.mainImageUrl) != null
                modelMainImageUrlNull = (modelMainImageUrl) != null;
                // read (model.title) != null
                modelTitleJavaLangObjectNull = (modelTitle) != null;
                // read (model.summary) != null
                modelSummaryNull = (modelSummary) != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelMainImageUrlNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelSummaryNull) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (model.summary) != null ? View.VISIBLE : View.GONE
                modelSummaryVisibility = (modelSummaryNull) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (model.mainImageUrl) != null ? View.VISIBLE : View.GONE
                modelImageVisibility = (modelMainImageUrlNull) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (model.title) != null ? View.VISIBLE : View.GONE
                modelTitleVisibility = (modelTitleJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
            // A pass whose only cause is a pending change in the icon child skips this block and
            // leaves these views as they are.
            if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows the null check on mainImageUrl. For example, a model with a null
            // mainImageUrl gives GONE, and the loader below is handed a null URL.
            this.image.setVisibility(modelImageVisibility);
            com.ellafen.vanguardia.core.binding.ImageBinding component = mBindingComponent.getImageBinding();
            // The model's imageFormat is passed along with the URL; both are null when there is no
            // model.
            component.setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // The icon binding's model is the item's iconKind, or null when no model is set.
            this.mboundView01.setModel(modelIconKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelSummary);
            this.summary.setTextColor(modelSummaryColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.summary, modelSummaryFont);
            // The int size is widened to float; TextView.setTextSize(float) reads it as scaled
            // pixels.
            this.summary.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.summary, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.summary, modelSummaryTracking);
            // The summary is VISIBLE only when getSummary() returned non-null. For example, title
            // "A" with a null summary shows the title and hides the summary.
            this.summary.setVisibility(modelSummaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextColor(modelTitleColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            this.title.setTextSize(modelTitleSize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelTitleTracking);
            this.title.setVisibility(modelTitleVisibility);
        }
        // Only the 0x2 full-invalidation bit reaches this block. The click listener and the icon's
        // small mode are therefore set at construction and after invalidateAll, not on every
        // setModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
            this.mboundView01.setSmallMode(true);
        }
        // Runs the icon binding after its model was set above, so it shows the new iconKind in the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        @Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel.CarruselItemViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel was copied into a local, so the null check and the call below use the same object
        // even if setModel runs in between.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // The model receives both the clicked view and itself.
            model.openArticle(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.summary != null
        flag 3 (0x8L): model.summary == null
        flag 4 (0x10L): model.title != null
        flag 5 (0x20L): model.title == null
        flag 6 (0x40L): model.mainImageUrl != null
        flag 7 (0x80L): model.mainImageUrl == null
    flag mapping end*/
}

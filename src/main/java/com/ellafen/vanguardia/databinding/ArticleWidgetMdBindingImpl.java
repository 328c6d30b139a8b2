/*
 * Binds a BoardWidgetMDViewModel to the article_widget_md card: an optional image, a title, a
 * summary with its separator, two backgrounds, padding and an included icon layout. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings copies the bits,
 * reads every model property once, derives visibility from null checks, applies all values to the
 * views, and finally runs the icon binding. Click listeners are attached only on a full refresh
 * and route back through _internalCallbackOnClick, which reads mModel at click time. The included
 * icon binding shares invalidation, pending state and lifecycle owner with this one.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;

public class ArticleWidgetMdBindingImpl extends ArticleWidgetMdBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots; the root at index 0 includes item_icon, and that include
        // fills slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_icon"},
            new int[] {6},
            new int[] {R.layout.item_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // epigraph has an id but no binding expressions, so it is found by id and mapped to slot
        // 7.
        sViewsWithIds.put(R.id.epigraph, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.ellafen.vanguardia.databinding.ItemIconBinding iconBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // old state
    private long mDirtyFlags = -1L;

    public ArticleWidgetMdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 root, 1 image, 2 info, 3 title, 4 separator, 5 summary, 6 icon include, 7
        // epigraph.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ArticleWidgetMdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Fails early without a binding component, because executeBindings asks it for the
        // ImageBinding.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImageBinding.class);
        this.image.setTag(null);
        this.info.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconBinding = (com.ellafen.vanguardia.databinding.ItemIconBinding) bindings[6];
        // Registers the include as a child binding, so it is tracked and rebound together with
        // this one.
        setContainedBinding(this.iconBinding);
        this.summary.setTag(null);
        this.title.setTag(null);
        this.titleSeparator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full refresh: it falls inside the 0x3L value mask and is also the
                // only bit that gates the click-listener setup.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well keeps the icon in step after a full refresh.
        iconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so anyone waiting on
        // hasPendingBindings also waits for the icon.
        if (iconBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the model variable
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardWidgetMDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardWidgetMDViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1L is set, so a model swap does not reattach the click listeners; they read
            // mModel when clicked anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the include observe with the same lifecycle as this layout.
        this.iconBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setModel that arrives mid-pass marks a
            // new rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        float modelGetSummaryTracking = 0;
        float modelGetTitleTracking = 0;
        java.lang.String modelMainImageUrl = null;
        com.ellafen.vanguardia.feature.articles.presentation.ImageFormat modelImageFormat = null;
        int modelTitleSize = 0;
        com.ellafen.common.networking.api.ContentTextAlign modelContentTextAlign = null;
        int modelSummarySize = 0;
        int modelSummaryFont = 0;
        float modelSummaryLeading = 0;
        int modelTitleColor = 0;
        java.lang.String modelExtraTitle = null;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardWidgetMDViewModel model = mModel;
        android.graphics.Rect modelGetOffset = null;
        java.lang.String modelTitle = null;
        int modelSummaryColor = 0;
        int modelImageVisible = 0;
        int modelSectionBackgroundColor = 0;
        com.ellafen.vanguardia.feature.articles.domain.IconKind modelIconKind = null;
        int modelSummaryVisible = 0;
        int modelTitleVisible = 0;
        int modelBackgroundColor = 0;
        float modelTitleLeading = 0;
        int modelTitleFont = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: strings stay null, so the GONE
                // rules below hide the image, title, summary and separator, and colors and sizes
                // fall to 0.
                if (model != null) {
                    // read model.summaryTracking
                    modelGetSummaryTracking = model.getSummaryTracking();
                    // read model.titleTracking
                    modelGetTitleTracking = model.getTitleTracking();
                    // read model.mainImageUrl
                    modelMainImageUrl = model.getMainImageUrl();
                    // read model.imageFormat
                    modelImageFormat = model.getImageFormat();
                    // read model.titleSize
                    modelTitleSize = model.getTitleSize();
                    // read model.contentTextAlign
                    modelContentTextAlign = model.getContentTextAlign();
                    // read model.summarySize
                    modelSummarySize = model.getSummarySize();
                    // read model.summaryFont
                    modelSummaryFont = model.getSummaryFont();
                    // read model.summaryLeading
                    modelSummaryLeading = model.getSummaryLeading();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.extraTitle
                    modelExtraTitle = model.getExtraTitle();
                    // read model.offset
                    modelGetOffset = model.getOffset();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.summaryColor
                    modelSummaryColor = model.getSummaryColor();
                    // read model.sectionBackgroundColor
                    modelSectionBackgroundColor = model.getSectionBackgroundColor();
                    // read model.iconKind
                    modelIconKind = model.getIconKind();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                    // read model.titleLeading
                    modelTitleLeading = model.getTitleLeading();
                    // read model.titleFont
                    modelTitleFont = model.getTitleFont();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelExtraTitle == null) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelTitle == null) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelMainImageUrl == null) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read model.mainImageUrl == null ? View.GONE : View.VISIBLE
                modelImageVisible = (modelMainImageUrl == null) ? (View.GONE) : (View.VISIBLE);
                // read model.extraTitle == null ? View.GONE : View.VISIBLE
                modelSummaryVisible = (modelExtraTitle == null) ? (View.GONE) : (View.VISIBLE);
                // read model.title == null ? View.GONE : View.VISIBLE
                modelTitleVisible = (modelTitle == null) ? (View.GONE) : (View.VISIBLE);
        }
        // Example: a model with a title and an image URL but a null extraTitle shows the title and
        // image, and hides both the summary and the separator, which share modelSummaryVisible.
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setVisibility(modelImageVisible);
            // The URL and its format go to the component's ImageBinding even when the URL is null
            // and the image is GONE.
            this.mBindingComponent.getImageBinding().setImageUrl(this.image, modelMainImageUrl, modelImageFormat);
            // info gets backgroundColor while rootLayout gets sectionBackgroundColor; the
            // converter wraps each int in a ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.info, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSectionBackgroundColor));
            // The offset Rect sets the padding of the whole widget; a null model passes null here.
            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.rootLayout, modelGetOffset);
            // Hands the icon kind to the include; its views update when executeBindingsOn runs at
            // the end of this method.
            this.iconBinding.setModel(modelIconKind);
            this.summary.setVisibility(modelSummaryVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelExtraTitle);
            this.summary.setTextColor(modelSummaryColor);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.summary, modelSummaryFont);
            // setTextSize with a single argument treats the int value as scaled pixels.
            this.summary.setTextSize(modelSummarySize);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.summary, modelSummaryLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.summary, modelGetSummaryTracking);
            // Title and summary share the same contentTextAlign value.
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.summary, modelContentTextAlign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setTextSize(modelTitleSize);
            this.title.setTextColor(modelTitleColor);
            this.title.setVisibility(modelTitleVisible);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.title, modelTitleFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.title, modelTitleLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.title, modelGetTitleTracking);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setAlign(this.title, modelContentTextAlign);
            this.titleSeparator.setVisibility(modelSummaryVisible);
        }
        // Listeners are attached only on a full refresh, never on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            this.summary.setOnClickListener(mCallback2);
        }
        // Runs the include's pending bindings after its model was set above, so the icon is
        // current when this method returns.
        executeBindingsOn(iconBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardWidgetMDViewModel model = mModel;



        // mModel is read once, at click time; a null model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // The card click passes the model itself as the item to open.
                    model.openArticle(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // The summary click opens whatever getExtraNew returns, not the model itself.
                    model.openArticle(callbackArg_0, model.getExtraNew());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.extraTitle == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.extraTitle == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.title == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.title == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): model.mainImageUrl == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.mainImageUrl == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

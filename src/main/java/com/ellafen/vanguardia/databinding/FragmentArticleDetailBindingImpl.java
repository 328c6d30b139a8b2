/*
 * Binds an article-detail view model to a layout made of a root ConstraintLayout, a WebView and a
 * ProgressBar. Setters and observable-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits, re-reads the model parts that the
 * bits cover, and pushes the values into the views. WebView work goes through the WebViewBinding
 * adapter that the DataBindingComponent supplies. The bit layout is listed in the flag-mapping
 * comment at the end of the class, and every mask in executeBindings depends on it.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding {

    /**
     * Null means the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no extra view ids are mapped, so each bound view comes from its own layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentArticleDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, one per tagged view. The private constructor below reads the
        // slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 is the number of observable slots: 0 is loadingData, 1 is
        // showProgress, 2 is webTextSize. These match the updateRegistration indices and the
        // onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // Clearing the tags removes the binding markers from the inflated views once they have
        // been mapped.
        this.progress.setTag(null);
        this.root.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // The WebView setters run on an adapter instance taken from the binding component. The
        // component must therefore carry a WebViewBinding before any binding runs.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.feature.articles.presentation.detail.WebViewBinding.class);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), and every mask in executeBindings includes it. For
                // example, 0x10 & 0x18, 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x1c are all nonzero,
                // so the next pass runs every setter.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the model. Any other id is rejected by returning false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 3 (0x8) is part of every read mask, so a new model causes every property to be
            // re-read and every observable to be re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The case only decides which dirty
        // bit to set; the view is not touched here.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingData((androidx.databinding.ObservableField<com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel.LoadingData>) object, fieldId);
            case 1 :
                return onChangeModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelWebTextSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingData(androidx.databinding.ObservableField<com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel.LoadingData> ModelLoadingData, int fieldId) {
        // Field id 0 means the whole observable changed, and that is what a set on an
        // ObservableField reports. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowProgress(androidx.databinding.ObservableBoolean ModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWebTextSize(androidx.databinding.ObservableField<java.lang.Integer> ModelWebTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ModelShowProgress = null;
        int ModelShowProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel.LoadingData> ModelLoadingData = null;
        java.lang.Integer ModelWebTextSizeGet = null;
        com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel.LoadingData ModelLoadingDataGet = null;
        com.ellafen.vanguardia.core.WebConfiguration modelWebConfig = null;
        com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel Model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> ModelWebTextSize = null;
        boolean ModelShowProgressGet = false;

        // 0x1f covers flags 0 through 4. With none of them set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the model bit plus the invalidate bit. webConfiguration is read only when
            // the model reference changes because it is not an observable, so a change inside it
            // is not picked up on its own.
            if (((dirtyFlags & 0x18L) != 0) && (Model != null)) {
                    // read Model.webConfiguration
                    modelWebConfig = Model.getWebConfiguration();
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        // read Model.loadingData
                        ModelLoadingData = Model.getLoadingData();
                    }
                    // This re-points slot 0 at the current loadingData field, so later changes
                    // arrive in onChangeModelLoadingData. It runs even when the model is null.
                    updateRegistration(0, ModelLoadingData);


                    if (ModelLoadingData != null) {
                        // read Model.loadingData.get()
                        ModelLoadingDataGet = ModelLoadingData.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        // read Model.showProgress
                        ModelShowProgress = Model.getShowProgress();
                    }
                    updateRegistration(1, ModelShowProgress);


                    if (ModelShowProgress != null) {
                        // read Model.showProgress.get()
                        ModelShowProgressGet = ModelShowProgress.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ModelShowProgressGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read Model.showProgress.get() ? View.VISIBLE : View.GONE
                    ModelShowProgressViewVISIBLEViewGONE = ((ModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        // read Model.webTextSize
                        ModelWebTextSize = Model.getWebTextSize();
                    }
                    updateRegistration(2, ModelWebTextSize);


                    if (ModelWebTextSize != null) {
                        // read Model.webTextSize.get()
                        ModelWebTextSizeGet = ModelWebTextSize.get();
                    }
            }
        }
        // Example: only showProgress changed, so the bits are 0x2. 0x2 & 0x1a is nonzero, so the
        // visibility is set. 0x2 & 0x1c, 0x2 & 0x18 and 0x2 & 0x19 are all zero, so the WebView is
        // left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progress.setVisibility(ModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The text size may be null when the model or its webTextSize field is null. That
                // null is passed to the adapter unchanged.
                this.mBindingComponent.getWebViewBinding().setTextSize(this.webView, ModelWebTextSizeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Within one pass, the WebView is configured before loadingData is applied,
                // because the calls below run in this order.
                this.mBindingComponent.getWebViewBinding().setupWebView(this.webView, modelWebConfig);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.mBindingComponent.getWebViewBinding().loadingData(this.webView, ModelLoadingDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadingData
        flag 1 (0x2L): model.showProgress
        flag 2 (0x4L): model.webTextSize
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.showProgress.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.showProgress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Concrete binding for the article detail screen. It nests the included toolbar layout as a child
 * binding and records what changed in the bit mask mDirtyFlags: 0x1 loadingData, 0x2 showProgress,
 * 0x4 webTextSize, 0x8 model, 0x10 toolbar, 0x20 everything. Setters and observable-field
 * callbacks set bits and request a rebind. executeBindings takes and clears the mask under the
 * lock, reads only the model fields whose bits are set, sets the progress bar's visibility and
 * drives the WebView through the component's WebViewBinding adapter. It then flushes the toolbar
 * binding.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0, the root, contains the include tagged "toolbar", which goes
        // in slot 3 as a binding of R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // No view needs an id lookup, because all bound views are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.ellafen.vanguardia.databinding.ToolbarBinding mboundView0;

    public ActivityArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots, which the next constructor reads as: 0 root, 1
        // WebView, 2 progress bar, 3 toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the registration indexes used later: 0 loadingData, 1
        // showProgress, 2 webTextSize.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // executeBindings calls mBindingComponent.getWebViewBinding(), so this binding cannot work
        // without a component; the check fails at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.feature.articles.presentation.detail.WebViewBinding.class);
        this.mboundView0 = (com.ellafen.vanguardia.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        // Clears the binding tags that mapBindings relied on, now that each view is held in a
        // field.
        this.progress.setTag(null);
        this.root.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Without this the first executeBindings would still see the all-ones starting mask; after
        // it only the 0x20 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 is part of every test mask in executeBindings, so
                // the other bits add nothing once it is set.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar must also rebind everything, or it would keep stale values after a
        // full refresh.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar binding counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 6 are accepted; any other id leaves both variables untouched and returns
        // false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel) variable);
        }
        else if (6 == variableId) {
            setToolbar((com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x28, 0x29, 0x2a and 0x2c, so a new model rereads
            // webConfiguration, loadingData, showProgress and webTextSize together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setToolbar(@Nullable com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x10 only matches mask 0x30, so a toolbar change skips every model read and
            // touches just the child binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so each case handles exactly one
        // observable of the current model.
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
        // ObservableField reports a set() with field id 0, which is the only case treated as a
        // change.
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
            // Taking and zeroing the mask under the lock means a change that arrives during this
            // pass sets fresh bits and is applied on the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel.LoadingData modelLoadingDataGet = null;
        int modelShowProgressGetVisibility = 0;
        com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel model = mModel;
        java.lang.Integer modelWebTextSizeGet = null;
        com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel toolbar = mToolbar;
        androidx.databinding.ObservableBoolean modelShowProgress = null;
        androidx.databinding.ObservableField<com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailViewModel.LoadingData> modelLoadingData = null;
        boolean modelShowProgressGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelWebTextSize = null;
        com.ellafen.vanguardia.core.WebConfiguration modelWebConfiguration = null;

        // 0x2f covers every model-related bit plus the full refresh; a pass caused only by a
        // toolbar change skips all model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                    // A null model leaves webConfiguration null, and setupWebView below then
                    // receives null.
                    if (model != null) {
                        // read model.webConfiguration
                        modelWebConfiguration = model.getWebConfiguration();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.loadingData
                        modelLoadingData = model.getLoadingData();
                    }
                    // Moves listener slot 0 to the current loadingData field and drops the
                    // previous one; a null field just leaves the slot with nothing to listen to.
                    updateRegistration(0, modelLoadingData);


                    if (modelLoadingData != null) {
                        // read model.loadingData.get()
                        modelLoadingDataGet = modelLoadingData.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.showProgress
                        modelShowProgress = model.getShowProgress();
                    }
                    updateRegistration(1, modelShowProgress);


                    if (modelShowProgress != null) {
                        // read model.showProgress.get()
                        modelShowProgressGet = modelShowProgress.get();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(modelShowProgressGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.showProgress.get() ? View.VISIBLE : View.GONE
                    modelShowProgressGetVisibility = ((modelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.webTextSize
                        modelWebTextSize = model.getWebTextSize();
                    }
                    // Registering in slot 2 means a later set() on webTextSize reaches
                    // onChangeModelWebTextSize and sets bit 0x4.
                    updateRegistration(2, modelWebTextSize);


                    if (modelWebTextSize != null) {
                        // read model.webTextSize.get()
                        modelWebTextSizeGet = modelWebTextSize.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a toolbar change or a full refresh; a null toolbar is passed on as is.
            this.mboundView0.setModel(toolbar);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.progress.setVisibility(modelShowProgressGetVisibility);
        }
        // modelWebTextSizeGet can be null when the model or its field is missing, and the adapter
        // receives that null.
        if ((dirtyFlags & 0x2cL) != 0) {

            (mBindingComponent.getWebViewBinding()).setTextSize(this.webView, modelWebTextSizeGet);
        }
        // When the model changes, all three WebView calls run in this pass, so the configuration
        // is applied before the loading data is handed over.
        if ((dirtyFlags & 0x28L) != 0) {

            (mBindingComponent.getWebViewBinding()).setupWebView(this.webView, modelWebConfiguration);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            (mBindingComponent.getWebViewBinding()).loadingData(this.webView, modelLoadingDataGet);
        }
        // Flushes the toolbar binding right away, so the value passed to its setModel above is
        // applied within this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loadingData
        flag 1 (0x2L): model.showProgress
        flag 2 (0x4L): model.webTextSize
        flag 3 (0x8L): model
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): null
        flag 6 (0x40L): model.showProgress.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.showProgress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

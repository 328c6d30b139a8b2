/*
 * Binds a HtmlBoxViewModel to a layout made of a ConstraintLayout cell and a WebView. setModel or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits, reads offset, height and html from the model, and pushes them to the views.
 * Padding goes through the shared cell-padding adapter. The HTML is rendered by a WebViewBinding
 * taken from the binding component, so a component must be supplied at construction. No observable
 * fields are tracked, so model changes reach the views only through another setModel or
 * invalidateAll call.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.di.BindingComponent;

public class ArticleHtmlBoxBindingImpl extends ArticleHtmlBoxBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills the bindings array from
     * tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.webkit.WebView webView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cellLayout;

    // old state
    private long mDirtyFlags = -1L;

    public ArticleHtmlBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root ConstraintLayout and index 1 the WebView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ArticleHtmlBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull java.lang.Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fails early when no binding component is given, because executeBindings dereferences
        // mBindingComponent to get the WebViewBinding.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.feature.articles.presentation.detail.WebViewBinding.class);
        this.cellLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cellLayout.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        // Starting with the flags dirty makes the first executeBindings push the initial state,
        // even for a null model.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit; because executeBindings tests with the mask 0x3L,
                // it forces every view update even when no model has been set.
                mDirtyFlags = 0x2L;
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
        // 3 is the binding id of the model variable
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.HtmlBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.HtmlBoxViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1L records the model change under the same lock that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            // Copying and resetting under the lock means a setModel that arrives during binding
            // marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.HtmlBoxViewModel model = mModel;
        java.lang.String modelGetHtml = null;
        java.lang.Integer modelGetHeight = null;
        android.graphics.Rect modelGetOffset = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves html, height and offset null, and those nulls are still
                // passed to the adapters below.
                if (model != null) {
                    // read model.offset
                    modelGetOffset = model.getOffset();
                    // read model.height
                    modelGetHeight = model.getHeight();
                    // read model.html
                    modelGetHtml = model.getHtml();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellafen.vanguardia.core.binding.ViewBindingsKt.setCellPadding(this.cellLayout, modelGetOffset);
            com.ellafen.vanguardia.feature.articles.presentation.detail.WebViewBinding WebViewBinding = this.mBindingComponent.getWebViewBinding();
            // The cast requires the supplied component to be a BindingComponent; any other
            // DataBindingComponent throws ClassCastException here.
            WebViewBinding.setHtml((BindingComponent) this.mBindingComponent, this.webView, modelGetHtml, modelGetHeight);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Puts four strings from a TemporalFakeViewModel (epigraph, template name, summary and title) into
 * the text views of a FrameLayout. setModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and rewrites all four texts when
 * either bit is set.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArticleFakeUnimplementedBindingImpl extends ArticleFakeUnimplementedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views that have only an id, so mapping uses
        // only the binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ArticleFakeUnimplementedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root FrameLayout and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleFakeUnimplementedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here: 2 epigraph, 1 template name, 4 summary, 3 title. 0 observed local
        // fields, so onFieldChange never gets a notice.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEpigraph.setTag(null);
        this.tvFakeTemplateName.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned so that the first bind writes all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; assigning it still triggers a full rewrite,
                // because executeBindings tests 0x3.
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
        // Only id 3 sets the model; other ids return false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.TemporalFakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.TemporalFakeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed so that a pending full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed; every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and reset inside the lock so that changes made during the pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEpigraph = null;
        java.lang.String modelSummary = null;
        java.lang.String modelTitle = null;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.TemporalFakeViewModel Model = mModel;
        java.lang.String modelTemplateName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, so every text view is set to empty
                // text.
                if (Model != null) {
                    // read model.epigraph
                    modelEpigraph = Model.getEpigraph();
                    // read model.templateName
                    modelTemplateName = Model.getTemplateName();
                    // read model.summary
                    modelSummary = Model.getSummary();
                    // read model.title
                    modelTitle = Model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpigraph, modelEpigraph);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFakeTemplateName, modelTemplateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, modelSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a RelatedNewsVM to the related_news layout, whose single bound view is a RecyclerView: it
 * gets the model's adapter and is shown only while a model is set. setRelatedNews and
 * invalidateAll mark dirty bits and request a rebind, and executeBindings applies both view
 * updates together. No observable slots are kept, so only a new setRelatedNews call or
 * invalidateAll, not a change inside the model, triggers a refresh.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelatedNewsBindingImpl extends RelatedNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public RelatedNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1: the RecyclerView at binding index 0 is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RelatedNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a new model; executeBindings reacts to
                // either one through mask 0x3.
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
        // 37 is the variable id also passed to notifyPropertyChanged in setRelatedNews; other ids
        // are rejected with false.
        if (37 == variableId) {
            setRelatedNews((com.lordetia.core.viewmodel.story.RelatedNewsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelatedNews(@Nullable com.lordetia.core.viewmodel.story.RelatedNewsVM RelatedNews) {
        // Stored without updateRegistration, so if getAdapter later returns a different adapter,
        // the view only picks it up after setRelatedNews or invalidateAll.
        this.mRelatedNews = RelatedNews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Take and clear under the lock, so changes that arrive during binding set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean relatedNewsNotNull = false;
        int relatedNewsNotNullViewVISIBLEViewGONE = 0;
        com.lordetia.core.viewmodel.story.RelatedNewsVM relatedNews = mRelatedNews;
        com.inqbarna.adapters.BasicBindingAdapter<com.lordetia.core.viewmodel.story.RelatedNewsVM.RowRelatedNewVM> relatedNewsAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model yields a null adapter and GONE, hiding the list and detaching any
                // earlier adapter; a non-null model yields VISIBLE and its adapter.
                if (relatedNews != null) {
                    // read relatedNews.adapter
                    relatedNewsAdapter = relatedNews.getAdapter();
                }


                // read (relatedNews) != (null)
                relatedNewsNotNull = (relatedNews) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(relatedNewsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (relatedNews) != (null) ? View.VISIBLE : View.GONE
                relatedNewsNotNullViewVISIBLEViewGONE = ((relatedNewsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(relatedNewsNotNullViewVISIBLEViewGONE);
            // The adapter is reassigned on every pass, even when it is the same instance as
            // before.
            this.mboundView0.setAdapter(relatedNewsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

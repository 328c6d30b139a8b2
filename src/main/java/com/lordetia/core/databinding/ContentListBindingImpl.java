/*
 * Keeps the content-list views in step with a ContentListViewModel by means of a bit set of dirty
 * flags. setModel and property-change callbacks from the model set bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the model
 * getters whose masks match, and pushes the values into the progress bar, the RecyclerView, the
 * SwipeRefreshLayout, a background FrameLayout and an included empty_content binding. A
 * pull-to-refresh gesture travels back to the model through _internalCallbackOnRefresh. Bit 0x40
 * marks a full rebind and is the only bit that hooks up the refresh listener.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetia.core.R;

import java.util.List;

public class ContentListBindingImpl extends ContentListBinding implements com.lordetia.core.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The view in slot 1 hosts the empty_content layout, and
        // that layout's binding goes into slot 4. No view is looked up by id alone, so
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"empty_content"},
            new int[] {4},
            new int[] {R.layout.empty_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.lordetia.core.databinding.EmptyContentBinding mboundView11;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback48;
    // old values
    private List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> mOldModelDecorations;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, slot 0, for the model. The array from mapBindings holds the
        // SwipeRefreshLayout root at index 0, the FrameLayout at 1, the RecyclerView at 2, the
        // ProgressBar at 3 and the included binding at 4.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lordetia.core.databinding.EmptyContentBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.lordetia.core.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first full bind, so the listener and the default values are applied even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 is part of every mask in executeBindings,
                // so this one bit forces every setter to run, including the refresh listener
                // hookup.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding still has unread bits or if the included
            // empty_content binding has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 30 must match the id passed to notifyPropertyChanged in setModel. Any other id
        // returns false and changes nothing.
        if (30 == variableId) {
            setModel((com.lordetia.core.fragment.content.ContentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.fragment.content.ContentListViewModel Model) {
        // Moves observation to the new model before storing it, so later property changes on that
        // model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model re-reads all of its properties on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lordetia.core.fragment.content.ContentListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lordetia.core.fragment.content.ContentListViewModel Model, int fieldId) {
        // Each property id maps to one bit: 0 (the whole object) to 0x1, 36 to 0x2, 25 to 0x4, 12
        // to 0x8, 6 to 0x10 and 48 to 0x20. For example, id 25 sets 0x4, and only the 0x45 mask
        // contains that bit, so the next pass re-reads loading and updates just the visibility of
        // the progress bar and the list. Unknown ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Any bits set while this pass runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when the model is null: loading is false, so the list
        // shows and the progress bar is hidden; padding and color are 0; and there are no
        // decorations or placeholder.
        int modelLoadingViewGone = 0;
        java.util.List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> modelDecorations = null;
        int modelLoadingViewVisible = 0;
        int modelSidePadding = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelBottomPadding = 0;
        boolean modelRefreshing = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelBgColor = 0;
        com.lordetia.core.fragment.content.ContentListViewModel model = mModel;
        com.lordetia.core.ui.view.EmptyPlaceholder modelEmptyPlaceholder = null;
        boolean modelLoading = false;

        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.sidePadding
                            modelSidePadding = model.getSidePadding();
                        }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                        if (model != null) {
                            // read model.refreshing
                            modelRefreshing = model.getRefreshing();
                        }
                }
                // bgColor and emptyPlaceholder have no bit of their own. They refresh only when a
                // new model is set or after a full invalidate.
                if ((dirtyFlags & 0x41L) != 0) {


                        if (model != null) {
                            // read model.bgColor
                            androidxDatabindingViewDataBindingSafeUnboxModelBgColor = model.getBgColor();
                            // read model.emptyPlaceholder
                            modelEmptyPlaceholder = model.emptyPlaceholder;
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {


                        if (model != null) {
                            // read model.loading
                            modelLoading = model.getLoading();
                        }
                    if((dirtyFlags & 0x45L) != 0) {
                        if(modelLoading) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read model.loading ? View.GONE : View.VISIBLE
                        modelLoadingViewGone = ((modelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read model.loading ? View.VISIBLE : View.GONE
                        modelLoadingViewVisible = ((modelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (model != null) {
                            // read model.bottomPadding
                            androidxDatabindingViewDataBindingSafeUnboxModelBottomPadding = model.getBottomPadding();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (model != null) {
                            // read model.decorations
                            modelDecorations = model.getDecorations();
                        }
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxModelBgColor);
            // Hands the placeholder to the included binding. The executeBindingsOn call at the end
            // of this method then applies it within the same pass.
            this.mboundView11.setModel(modelEmptyPlaceholder);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.progress.setVisibility(modelLoadingViewVisible);
            this.recyclerView.setVisibility(modelLoadingViewGone);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // This call receives the previous list and the new one. mOldModelDecorations is
            // updated only afterwards, so this order has to stay as it is.
            com.lordetia.core.binding.Adapters.decorationsBinder(this.recyclerView, mOldModelDecorations, modelDecorations);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.lordetia.core.binding.Adapters.bindBottomPadding(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxModelBottomPadding);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lordetia.core.binding.Adapters.setSidePaddings(this.recyclerView, modelSidePadding);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only under 0x40, so the listener is attached on the first pass and after
            // invalidateAll, not on every model change.
            this.swipeRefresh.setOnRefreshListener(mCallback48);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Runs when id 36 sets 0x2 or when a new model is set, keeping the spinner in step
            // with the model's refreshing value.
            this.swipeRefresh.setRefreshing(modelRefreshing);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            mOldModelDecorations = modelDecorations;
        }
        // Runs the included binding's pending work in this same pass, after its placeholder has
        // been set above.
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.lordetia.core.fragment.content.ContentListViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.refreshFromPull();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.refreshing
        flag 2 (0x4L): model.loading
        flag 3 (0x8L): model.decorations
        flag 4 (0x10L): model.bottomPadding
        flag 5 (0x20L): model.sidePadding
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of model.loading
    flag mapping end*/
}

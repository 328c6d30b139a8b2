/*
 * Binds an ArticlesListViewModel to a FrameLayout that holds a SwipeRefreshLayout, a RecyclerView
 * and an included empty_content binding. Changes to the model and to its refreshing and
 * pageFactory observables only set dirty bits. executeBindings then re-reads the parts covered by
 * those bits and updates the refresh state, the refresh listener, the list adapter and the
 * included binding. The included binding receives the same model, invalidation, lifecycle owner
 * and binding pass as this one.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.R;

public class FragmentArticlesListBindingImpl extends FragmentArticlesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The root at slot 0 includes empty_content, whose binding
        // is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_content"},
            new int[] {3},
            new int[] {R.layout.empty_content});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ellafen.vanguardia.databinding.EmptyContentBinding mboundView01;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

    public FragmentArticlesListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the FrameLayout, 1 is the SwipeRefreshLayout, 2 is
        // the RecyclerView and 3 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArticlesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is refreshing and slot 1 is pageFactory.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ellafen.vanguardia.databinding.EmptyContentBinding) bindings[3];
        // Registering the included binding makes it a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The list adapter is applied through an ItemAdapterBindingAdapter instance from the
        // component, so that adapter must be present.
        ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.bindingadapter.ItemAdapterBindingAdapter.class);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) appears in every mask, so the next pass re-reads everything. The
                // included binding is invalidated as well, so both are fully redrawn.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout counts as pending while the included binding still has unapplied changes,
        // even if this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the model. Other ids are rejected with false.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 (0x4) marks a new model reference. Every mask includes it, so every property
            // is re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes with the same lifecycle as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelPageFactory((androidx.databinding.ObservableField<com.inqbarna.rxutil.paging.PageFactory<com.ellafen.vanguardia.feature.articles.domain.NewsArticle>>) object, fieldId);
        }
        return false;
    }
    /**
     * Fires for slot 0. Field id 0 (a whole-value change) sets flag 0.
     */
    private boolean onChangeModelRefreshing(androidx.databinding.ObservableBoolean ModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPageFactory(androidx.databinding.ObservableField<com.inqbarna.rxutil.paging.PageFactory<com.ellafen.vanguardia.feature.articles.domain.NewsArticle>> ModelPageFactory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticleViewModelsFactory ModelItemViewModelFactory = null;
        boolean ModelRefreshingGet = false;
        com.inqbarna.rxutil.paging.PageFactory<com.ellafen.vanguardia.feature.articles.domain.NewsArticle> ModelPageFactoryGet = null;
        com.ellafen.vanguardia.core.bindingadapter.AdapterCreateCallback ModelAdapterCreateCallback = null;
        androidx.databinding.ObservableBoolean ModelRefreshing = null;
        androidx.databinding.ObservableField<com.inqbarna.rxutil.paging.PageFactory<com.ellafen.vanguardia.feature.articles.domain.NewsArticle>> ModelPageFactory = null;
        com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel Model = mModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener ModelSwipeRefreshListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers refreshing, the model and invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read Model.refreshing
                        ModelRefreshing = Model.getRefreshing();
                    }
                    updateRegistration(0, ModelRefreshing);


                    if (ModelRefreshing != null) {
                        // read Model.refreshing.get()
                        ModelRefreshingGet = ModelRefreshing.get();
                    }
            }
            // 0xc is the model plus invalidation. The swipe listener is read only when the model
            // itself is replaced.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (Model != null) {
                        // read Model::getSwipeRefreshListener
                        ModelSwipeRefreshListener = (Model).getSwipeRefreshListener();
                    }
            }
            // 0xe covers pageFactory, the model and invalidation. The item factory and create
            // callback are read together with the page factory, so a new page factory also
            // re-reads those two.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Model != null) {
                        // read Model.itemViewModelFactory
                        ModelItemViewModelFactory = Model.getItemViewModelFactory();
                        // read Model.adapterCreateCallback
                        ModelAdapterCreateCallback = Model.getAdapterCreateCallback();
                        // read Model.pageFactory
                        ModelPageFactory = Model.getPageFactory();
                    }
                    updateRegistration(1, ModelPageFactory);


                    if (ModelPageFactory != null) {
                        // read Model.pageFactory.get()
                        ModelPageFactoryGet = ModelPageFactory.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The adapter is rebuilt with the current page factory, item factory and callback,
                // keyed by a fixed string. The component is cast to
                // com.ellafen.vanguardia.di.BindingComponent, so it must be of that type.
                this.mBindingComponent.getItemAdapterBindingAdapter().bindPagesCreatingAdapter((com.ellafen.vanguardia.di.BindingComponent) this.mBindingComponent, this.list, "com.ellafen.articles.adapter.factory", ModelPageFactoryGet, ModelItemViewModelFactory, ModelAdapterCreateCallback, null);
        }
        // Example: refreshing toggles, so the bits are 0x1. 0x1 & 0xe and 0x1 & 0xc are zero, so
        // the adapter and listener stay as they are. 0x1 & 0xd is nonzero, so only setRefreshing
        // runs.
        if ((dirtyFlags & 0xcL) != 0) {

            // The included empty_content binding receives the same model, but only when the model
            // reference or invalidation changes.
            this.mboundView01.setModel(Model);
            this.mboundView1.setOnRefreshListener(ModelSwipeRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setRefreshing(ModelRefreshingGet);
        }
        // Runs the included binding's pending updates in the same pass as this binding, after this
        // binding's own view updates.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.refreshing
        flag 1 (0x2L): model.pageFactory
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

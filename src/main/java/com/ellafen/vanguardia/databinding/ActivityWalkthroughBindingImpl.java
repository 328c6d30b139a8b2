/*
 * Keeps the walkthrough screen's views in step with a WalkThroughViewModel. The header
 * LinearLayout and the button follow the model's two visibility ObservableInts, and the ViewPager2
 * follows its currentPage and takes its adapter and page-change callback from the model. Each
 * source owns one bit in mDirtyFlags. setModel, the onChange handlers and invalidateAll set bits,
 * and executeBindings takes and clears them, then touches only the views whose bits were set.
 * Button clicks come back through mCallback1 into _internalCallbackOnClick, which forwards them to
 * the model's onCtaClick.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWalkthroughBindingImpl extends ActivityWalkthroughBinding implements com.ellafen.vanguardia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Can be null because the header view at index 4 of the bindings array may be absent; the
     * constructor binds it only when that slot is filled.
     */
    @Nullable
    private final com.ellafen.vanguardia.databinding.WalkthroughHeaderBinding mboundView4;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWalkthroughBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots mapBindings fills, indices 0 to 4, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWalkthroughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2, matching the three cases in
        // onFieldChange and the three updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.headerLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (bindings[4] != null) ? com.ellafen.vanguardia.databinding.WalkthroughHeaderBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.walkthroughViewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ellafen.vanguardia.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with bit 0x10 alone, which every mask in
        // executeBindings includes, so the first pass reads all model values and wires the
        // one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 3 is the model, the same id setModel passes to notifyPropertyChanged; any
        // other id returns false to tell the caller it was not handled.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkThroughViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkThroughViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c, so a new model makes the next
            // pass re-read the adapter, the callback and all three observables and move their
            // registrations to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
                // ctaVisibility, 1 is headerVisibility and 2 is currentPage.
                return onChangeModelCtaVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelHeaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCtaVisibility(androidx.databinding.ObservableInt ModelCtaVisibility, int fieldId) {
        // ObservableInt reports its changes with field id 0; any other id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeaderVisibility(androidx.databinding.ObservableInt ModelHeaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentPage(androidx.databinding.ObservableInt ModelCurrentPage, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving while views are being
            // updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback modelCallback = null;
        int modelCtaVisibility_get = 0;
        int modelHeaderVisibility_get = 0;
        com.ellafen.vanguardia.feature.walkthrough.presentation.view.ViewPagerAdapter modelAdapter = null;
        int modelCurrentPageGet = 0;
        androidx.databinding.ObservableInt modelCtaVisibility = null;
        androidx.databinding.ObservableInt modelHeaderVisibility = null;
        androidx.databinding.ObservableInt modelCurrentPage = null;
        com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkThroughViewModel model = mModel;

        // Each inner mask pairs one source bit with the model bit 0x8 and the full-refresh bit
        // 0x10. For example, if only ctaVisibility changed, the flags are 0x1: 0x1 & 0x19 is
        // nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the button's visibility is
        // re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {

                        if (model != null) {
                            // read model != null ? model.getAdapter() : null
                            modelAdapter = model.getAdapter();
                            // read model != null ? model.getCallback() : null
                            modelCallback = model.getCallback();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        // read model != null ? model.getCtaVisibility() : null
                        modelCtaVisibility = (model != null) ? model.getCtaVisibility() : null;
                        // Ties this observable to local field 0, so its later changes land in
                        // onFieldChange case 0; running again after a model change moves the tie
                        // to the new model's observable.
                        updateRegistration(0, modelCtaVisibility);


                        // With no model or no observable the value stays 0, which is View.VISIBLE,
                        // so the button is shown.
                        if (modelCtaVisibility != null) {
                            // read model.ctaVisibility.get()
                            modelCtaVisibility_get = modelCtaVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read model != null ? model.getHeaderVisibility() : null
                        modelHeaderVisibility = (model != null) ? model.getHeaderVisibility() : null;
                        updateRegistration(1, modelHeaderVisibility);


                        if (modelHeaderVisibility != null) {
                            // read model.headerVisibility.get()
                            modelHeaderVisibility_get = modelHeaderVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read model != null ? model.getCurrentPage() : null
                        modelCurrentPage = (model != null) ? model.getCurrentPage() : null;
                        updateRegistration(2, modelCurrentPage);


                        if (modelCurrentPage != null) {
                            // read model.currentPage.get()
                            modelCurrentPageGet = modelCurrentPage.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so the model must hold one of the View
            // visibility constants.
            this.headerLl.setVisibility(modelHeaderVisibility_get);
        }
        // Runs only on a full refresh: the click listener is attached once, and swiping is turned
        // off so user gestures do not change pages.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.walkthroughViewpager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(modelCtaVisibility_get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing model or observable leaves the value 0, which selects the first page.
            this.walkthroughViewpager.setCurrentItem(modelCurrentPageGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.ellafen.vanguardia.feature.walkthrough.presentation.view.ViewPagerAdapter.setViewPagerAdapter(this.walkthroughViewpager, modelAdapter);
            com.ellafen.vanguardia.feature.walkthrough.presentation.view.ViewPagerAdapter.setPageChangeCallback(this.walkthroughViewpager, modelCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkThroughViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once into a local, so the null check and the call use the same
        // reference; with no model the click does nothing, and sourceId goes unchecked because
        // mCallback1 is the only callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onCtaClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.ctaVisibility
        flag 1 (0x2L): model.headerVisibility
        flag 2 (0x4L): model.currentPage
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a WalkThroughViewModel to a walkthrough screen made of a header LinearLayout, a "next"
 * ImageView, a page indicator and a ViewPager2. Setting the model, or a change in one of the
 * model's four observable fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the model values
 * behind the set bits, re-registers the observables and pushes the results onto the views. Clicks
 * on the next view come back through mCallback49 into _internalCallbackOnClick, which forwards
 * them to the model's onCtaClick.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Implements the click Listener interface so that one OnClickListener instance, built with source
 * id 1, can route clicks back into this binding.
 */
public class ActivityWalkthroughBindingImpl extends ActivityWalkthroughBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id table, so mapBindings fills the bindings array from the root's
     * view tree alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;

    /**
     * The array holds five views, matched by the casts below: 0 is the root ConstraintLayout, 1
     * the header, 2 the ViewPager2, 3 the next image and 4 the page indicator.
     */
    public ActivityWalkthroughBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWalkthroughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable registration slot (0 to 3) that
        // executeBindings passes to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.rd.PageIndicatorView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the tags mapBindings used to locate the views, now that each view is held in a
        // field.
        this.headerLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.pageIndicatorView.setTag(null);
        this.walkthroughViewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x20 so that the first executeBindings runs every block, including the
        // one-time click and swipe setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x20 is inside every mask
                // that executeBindings tests (0x3f, 0x31, 0x32, 0x30, 0x34, 0x38, 0x20), so every
                // block runs.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.walkthrough.WalkThroughViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.lordetia.core.activity.walkthrough.WalkThroughViewModel Model) {
        // The field is assigned before the flag is raised so the next executeBindings reads the
        // new model; 0x10 appears in every model mask, so all model-driven views refresh but the
        // 0x20-only block does not rerun.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndicatorSelection((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelIsHeaderVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelCtaVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelCurrentPage((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Raises bit 0x1 so that only the 0x31-masked read of indicatorSelection and the indicator
     * selection update rerun.
     */
    private boolean onChangeModelIndicatorSelection(ObservableInt modelIndicatorSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsHeaderVisible(ObservableBoolean modelIsHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCtaVisibility(ObservableInt modelCtaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentPage(ObservableInt modelCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed inside the lock, so a change that arrives while
        // views are being set raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIndicatorSelectionGet = 0;
        int modelCtaVisibility1 = 0;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback modelCallback = null;
        int modelCurrentPageInt = 0;
        int numItemsInt = 0;
        int modelIsHeaderVisibleViewVisibility = 0;
        ObservableInt modelIndicatorSelection = null;
        boolean modelIsHeaderVisibleBoolean = false;
        com.lordetia.core.adapter.ViewPagerAdapter modelAdapter = null;
        int modelIsHeaderVisiblePaddingBottom = 0;
        ObservableBoolean modelIsHeaderVisible = null;

        com.lordetia.core.activity.walkthrough.WalkThroughViewModel model = mModel;
        ObservableInt modelCurrentPage = null;
        boolean modelJavaLangObjectNull = false;
        ObservableInt modelCtaVisibility = null;

        // 0x3f covers bits 0 to 5, so a pass with none of them set reads nothing from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        // model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        modelIndicatorSelection = model.getIndicatorSelection();
                    }

                    // Registration happens even when the observable is null, so replacing or
                    // clearing the model also drops the listener on the old observable.
                    updateRegistration(0, modelIndicatorSelection);


                    if (modelIndicatorSelection != null) {
                        // read model.indicatorSelection.get()
                        modelIndicatorSelectionGet = modelIndicatorSelection.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        modelIsHeaderVisible = model.isHeaderVisible();
                    }

                    updateRegistration(1, modelIsHeaderVisible);


                    if (modelIsHeaderVisible != null) {
                        // read model.isHeaderVisible.get()
                        modelIsHeaderVisibleBoolean = modelIsHeaderVisible.get();
                    }


                    if((dirtyFlags & 0x32L) != 0) {
                        if(modelIsHeaderVisibleBoolean) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read model.isHeaderVisible.get() ? View.VISIBLE : View.INVISIBLE
                        modelIsHeaderVisibleViewVisibility = ((modelIsHeaderVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read model.isHeaderVisible.get() ? 120 : 0
                        modelIsHeaderVisiblePaddingBottom = ((modelIsHeaderVisibleBoolean) ? (120) : (0));
                }
                // Adapter, callback and item count come from plain getters, not observables, so
                // they are re-read only when the model is set again (0x10) or on a full invalidate
                // (0x20).
                if ((dirtyFlags & 0x30L) != 0) {

                        // model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        // model.getAdapter()
                        modelAdapter = model.getAdapter();
                        // model.getCallback()
                        modelCallback = model.getCallback();
                        // model.getNumItems()
                        numItemsInt = model.getNumItems();
                    }
                }
                // With no model or no observable, modelCtaVisibility1 stays 0, which is
                // View.VISIBLE.
                if ((dirtyFlags & 0x34L) != 0) {

                        // model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        modelCtaVisibility = model.getCtaVisibility();
                    }

                    updateRegistration(2, modelCtaVisibility);


                    if (modelCtaVisibility != null) {
                        // read model.ctaVisibility.get()
                        modelCtaVisibility1 = modelCtaVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        // model != null
                        modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        modelCurrentPage = model.getCurrentPage();
                    }

                    updateRegistration(3, modelCurrentPage);


                    if (modelCurrentPage != null) {
                        // read model.currentPage.get()
                        modelCurrentPageInt = modelCurrentPage.get();
                    }
                }
        }
        // Header visibility and pager padding are applied together because both come from the same
        // boolean.
        if ((dirtyFlags & 0x32L) != 0) {

            this.headerLl.setVisibility(modelIsHeaderVisibleViewVisibility);
            ViewBindingAdapter.setPaddingBottom(this.walkthroughViewpager, modelIsHeaderVisiblePaddingBottom);
        }
        // Runs only on a full invalidate: the click listener is attached once and swiping on the
        // pager is turned off through Adapters.setEnableSwipe.
        if ((dirtyFlags & 0x20L) != 0) {

            this.next.setOnClickListener(mCallback49);
            com.lordetia.core.binding.Adapters.setEnableSwipe(this.walkthroughViewpager, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.next.setVisibility(modelCtaVisibility1);
        }
        // The indicator's item count, the pager adapter and the page-change callback are pushed
        // together, because they share the 0x30 mask.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lordetia.core.binding.Adapters.setNumItems(this.pageIndicatorView, numItemsInt);
            com.lordetia.core.binding.Adapters.setViewPagerAdapter(this.walkthroughViewpager, modelAdapter);
            com.lordetia.core.binding.Adapters.setPageChangeCallback(this.walkthroughViewpager, modelCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null model or observable, the selection falls back to 0.
            this.pageIndicatorView.setSelection(modelIndicatorSelectionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Pushes the current page as an int through the Adapters.setViewPagerAdapter overload
            // that takes an int.
            com.lordetia.core.binding.Adapters.setViewPagerAdapter(this.walkthroughViewpager, modelCurrentPageInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lordetia.core.activity.walkthrough.WalkThroughViewModel model = mModel;


        // A click made while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onCtaClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.indicatorSelection
        flag 1 (0x2L): model.isHeaderVisible
        flag 2 (0x4L): model.ctaVisibility
        flag 3 (0x8L): model.currentPage
        flag 4 (0x10L): model
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): model.isHeaderVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): model.isHeaderVisible.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): model.isHeaderVisible.get() ? 120 : 0
        flag 9 (0x200L): model.isHeaderVisible.get() ? 120 : 0
    flag mapping end*/
}

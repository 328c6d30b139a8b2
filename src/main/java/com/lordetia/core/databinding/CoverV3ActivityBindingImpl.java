/*
 * Drives the cover screen's drawer, pager and toolbar from a CoverActivityVM using dirty bits.
 * setModel and change callbacks from the model or from the included toolbar binding set bits.
 * executeBindings then clears them under the lock, reads only the model getters whose masks match,
 * and applies the drawer lock mode, the scrim color, drawer closing and the pager's current item.
 * The binding also works in reverse: a page change in the pager is written back through
 * pagercurrentItemAttrChanged into setCurrentPosition. Bit 0x20 marks a full rebind and is the
 * only bit that hooks up that listener.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordetia.core.R;

public class CoverV3ActivityBindingImpl extends CoverV3ActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The root in slot 0 hosts include_toolbar_std, whose binding goes
        // into slot 3, and three views are found by their ids and placed into slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_std"},
            new int[] {3},
            new int[] {R.layout.include_toolbar_std});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_container_bottom, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.navigation_view, 6);
    }
    // listeners
    private androidx.databinding.InverseBindingListener pagercurrentItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.currentPosition
            //         is model.setCurrentPosition((int) callbackArg_0)
            int callbackArg_0 = pager.getCurrentItem();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // The model is read once, so the null check and the call see the same reference.
            com.lordetia.core.activity.cover.CoverActivityVM model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCurrentPosition(callbackArg_0);
            }
        }
    };
    private  long mDirtyFlags = -1L;

    public CoverV3ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoverV3ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the model and 1 for the included toolbar binding,
        // as onFieldChange shows. The views in slots 4 to 6 come from the id map and keep their
        // tags.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.lordetia.core.databinding.IncludeToolbarStdBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lordetia.core.ui.view.NonSwipeableViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.included);
        this.pager.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment to 0x20, and every mask in executeBindings contains that
                // bit. The next pass therefore re-applies everything and hooks up the pager
                // listener again.
                mDirtyFlags = 0x20L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same id 30 as notifyPropertyChanged in setModel. Any other id returns false.
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.cover.CoverActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.activity.cover.CoverActivityVM Model) {
        // Switches observation to the new model before storing it, so its later property changes
        // reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every property mask, so a new model re-reads lock mode, drawer closing,
            // scrim color and current position.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding shares the same lifecycle owner.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lordetia.core.activity.cover.CoverActivityVM) object, fieldId);
            case 1 :
                return onChangeIncluded((com.lordetia.core.databinding.IncludeToolbarStdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lordetia.core.activity.cover.CoverActivityVM Model, int fieldId) {
        // The ids map to bits: 0 to 0x1, 7 to 0x4, 28 to 0x8 and 11 to 0x10. For example, id 28
        // sets 0x8, and only the 0x29 mask holds that bit, so only setDrawerLockMode runs on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.lordetia.core.databinding.IncludeToolbarStdBinding Included, int fieldId) {
        // 0x2 lies outside the 0x3d gate and every mask below it. A change reported by the toolbar
        // binding therefore reaches no setter here; only the final executeBindingsOn(included)
        // acts on it.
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
            // The flags are copied and cleared under the lock, so bits raised during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are bound: lock mode 0, no drawer closing, scrim color
        // 0 and page 0.
        int modelLockMode = 0;
        boolean modelCloseDrawers = false;
        int modelScrimColor = 0;
        int modelCurrentPosition = 0;
        com.lordetia.core.activity.cover.CoverActivityVM model = mModel;

        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                        if (model != null) {
                            // read model.lockMode
                            modelLockMode = model.getLockMode();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (model != null) {
                            // read model.closeDrawers
                            modelCloseDrawers = model.getCloseDrawers();
                        }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                        if (model != null) {
                            // read model.scrimColor
                            modelScrimColor = model.getScrimColor();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (model != null) {
                            // read model.currentPosition
                            modelCurrentPosition = model.getCurrentPosition();
                        }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.lordetia.core.activity.cover.BaseCoverActivityVM.onCloseDrawers(this.drawerLayout, modelCloseDrawers);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.drawerLayout.setDrawerLockMode(modelLockMode);
        }
        // scrimColor has no bit of its own. It, and the model handed to the toolbar binding,
        // refresh only when a new model is set or after a full invalidate.
        if ((dirtyFlags & 0x21L) != 0) {

            this.drawerLayout.setScrimColor(modelScrimColor);
            this.included.setModel(model);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when the model reports a new position with id 11, or when a new model is set.
            this.pager.setCurrentItem(modelCurrentPosition);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, that is, on the first pass and after invalidateAll. It hands
            // the pager, a null page-change listener and the inverse listener to
            // CarouselViewModel.pageListenerAdapter.
            com.lordetia.core.activity.carousel.CarouselViewModel.pageListenerAdapter(this.pager, (androidx.viewpager.widget.ViewPager.OnPageChangeListener) null, pagercurrentItemAttrChanged);
        }
        // Runs the toolbar binding's pending work after its model has been set above.
        executeBindingsOn(included);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): included
        flag 2 (0x4L): model.closeDrawers
        flag 3 (0x8L): model.lockMode
        flag 4 (0x10L): model.currentPosition
        flag 5 (0x20L): null
    flag mapping end*/
}

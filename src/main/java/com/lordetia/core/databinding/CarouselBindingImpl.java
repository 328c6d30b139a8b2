/*
 * Binds a CarouselViewModel and a ShareHandler to a LinearLayout root that holds a
 * NonSwipeableViewPager and two included layouts, pager_bar and share_bar, each with its own child
 * binding. The model is observed in slot 0; its property changes raise bits in mDirtyFlags, and
 * executeBindings turns those bits into pager settings and passes the model and handler on to the
 * children. The pager's current item is also written back to the model through
 * pagercurrentItemAttrChanged. Invalidation, pending checks, lifecycle owner and execution are
 * each forwarded to both child bindings.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.lordetia.core.activity.carousel.CarouselViewModel;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.ShareOfferHandler;

public class CarouselBindingImpl extends CarouselBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; includes under the root at index 0 put pager_bar in slot 2 and
        // share_bar in slot 3, which mapBindings turns into child binding objects.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"pager_bar", "share_bar"},
            new int[] {2, 3},
            new int[] {com.lordetia.core.R.layout.pager_bar,
                com.lordetia.core.R.layout.share_bar});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pagercurrentItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pager reports a page change and copies pager.getCurrentItem() into the
        // model; with no model set, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of model.currentItem
            // model.setCurrentItem(pager.getCurrentItem())
            int pagerCurrentItem = pager.getCurrentItem();
            // getModel()
            CarouselViewModel model = mModel;
            // getModel() != null
            boolean androidDatabindingViewsLayoutFileModelJavaLangObjectNull = false;
            // getModel() != null
            androidDatabindingViewsLayoutFileModelJavaLangObjectNull = (model) != (null);
            if (androidDatabindingViewsLayoutFileModelJavaLangObjectNull) {


                model.setCurrentItem(pagerCurrentItem);
            }
        }
    };
    /**
     * Child binding of the pager_bar include, set with the model in executeBindings.
     */
    private com.lordetia.core.databinding.PagerBarBinding mboundView0;
    private com.lordetia.core.databinding.ShareBarBinding mboundView02;

    public CarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the model and slot 1 for the offer handler.
        super(bindingComponent, root, 2
            , (com.lordetia.core.ui.view.NonSwipeableViewPager) bindings[1]
            );
        this.mboundView0 = (com.lordetia.core.databinding.PagerBarBinding) bindings[2];
        // Linking the child makes it a contained binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.lordetia.core.databinding.ShareBarBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, so a full rebind also refreshes the included layouts.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has unprocessed flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts ids 30, 33 and 45 for model, offer handler and share handler; any other id
        // returns false.
        if (30 == variableId) {
            setModel((CarouselViewModel) variable);
        }
        else if (33 == variableId) {
            setOfferHandler((ShareOfferHandler) variable);
        }
        else if (45 == variableId) {
            setShareHandler((ShareHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(CarouselViewModel Model) {
        // Registering in slot 0 swaps observation to the new model, so its property changes reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOfferHandler(ShareOfferHandler OfferHandler) {
        this.mOfferHandler = OfferHandler;
    }
    @Override
    public void setShareHandler(ShareHandler ShareHandler) {
        // Bit 0x4 triggers only the 0x24-masked step that passes the handler to share_bar.
        this.mShareHandler = ShareHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CarouselViewModel) object, fieldId);
            case 1 :
                return onChangeOfferHandler((ShareOfferHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 (all properties) sets 0x1, which rereads everything; id 3 sets 0x8, which only
     * falls in the adapter mask 0x29; id 10 sets 0x10, which only falls in the current item mask
     * 0x31; other ids are ignored.
     */
    private boolean onChangeModel(CarouselViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfferHandler(ShareOfferHandler OfferHandler, int fieldId) {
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
        // Flags are copied and cleared under the lock so changes arriving mid-pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.activity.carousel.CarouselViewModel model = mModel;
        int modelLimit = 0;
        com.lordetia.core.model.handlers.ShareHandler shareHandler = mShareHandler;
        boolean modelIsSwipe = false;
        int modelCurrentItemInt = 0;
        androidx.viewpager.widget.PagerAdapter modelAdapter = null;

        // 0x39 combines bits 0, 3, 4 and 5, every bit that leads to a model read.
        if ((dirtyFlags & 0x39L) != 0) {
                // Offscreen limit and swipe are re-read only for a new model (0x1) or a full
                // rebind (0x20); with no model they fall back to 0 and false.
                if ((dirtyFlags & 0x21L) != 0) {

                        // model != null
                        boolean androidDatabindingViewsLayoutFileModelJavaLangObjectNull = false;
                        // model.getLimit()
                        int modelLimit1 = 0;
                        // model.isSwipe()
                        boolean modelIsSwipe1 = false;


                        androidDatabindingViewsLayoutFileModelJavaLangObjectNull = (model) != (null);
                    if (androidDatabindingViewsLayoutFileModelJavaLangObjectNull) {


                        // read model.getLimit()
                        modelLimit1 = model.getLimit();
                        // read model.isSwipe()
                        modelIsSwipe1 = model.isSwipe();
                    }
                        modelLimit = modelLimit1;
                        modelIsSwipe = modelIsSwipe1;
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        // model != null
                        boolean androidDatabindingViewsLayoutFileModelJavaLangObjectNull = false;
                        // model.getAdapter()
                        androidx.viewpager.widget.PagerAdapter modelAdapter1 = null;


                        androidDatabindingViewsLayoutFileModelJavaLangObjectNull = (model) != (null);
                    if (androidDatabindingViewsLayoutFileModelJavaLangObjectNull) {


                        // read model.getAdapter()
                        modelAdapter1 = model.getAdapter();
                    }
                        modelAdapter = modelAdapter1;
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        // model != null
                        boolean androidDatabindingViewsLayoutFileModelJavaLangObjectNull = false;
                        // model.getCurrentItem()
                        int modelCurrentItemGet = 0;


                        androidDatabindingViewsLayoutFileModelJavaLangObjectNull = (model) != (null);
                    if (androidDatabindingViewsLayoutFileModelJavaLangObjectNull) {


                        // read model.getCurrentItem()
                        modelCurrentItemGet = model.getCurrentItem();
                    }
                        modelCurrentItemInt = modelCurrentItemGet;
                }
        }
        // The share handler goes to share_bar when it is set (0x4) or on a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView02.setHandler(shareHandler);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Both included layouts receive the same model instance.
            this.mboundView0.setModel(model);
            this.mboundView02.setModel(model);
            this.pager.setEnableSwipe(modelIsSwipe);
            this.pager.setOffscreenPageLimit(modelLimit);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null model sets a null adapter on the pager.
            this.pager.setAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Setting the item may fire the page listener, which writes the same index back to the
            // model.
            this.pager.setCurrentItem(modelCurrentItemInt);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full rebind: no extra page listener, just the inverse listener
            // that feeds page changes back to the model.
            CarouselViewModel.pageListenerAdapter(this.pager, (ViewPager.OnPageChangeListener)null, pagercurrentItemAttrChanged);
        }
        // Children run after their variables are set in this pass, so they bind the values pushed
        // above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a CarouselViewModel to a pager bar of six views: a LinearLayout root, three TextViews and
 * two ImageViews. setModel and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then applies only the view updates
 * each bit guards. The two ImageViews get click listeners that route into
 * _internalCallbackOnClick, which moves the model's current item one step back or forward. Two
 * observable slots are kept: slot 0 watches the model itself and slot 1 watches its headerSection
 * field, which is re-registered whenever the model is rebound.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagerBarBindingImpl extends PagerBarBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views reached only by id, so
     * mapBindings finds the six views purely through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the header text; mboundView2 shows the page index and, like views 3 to 5,
     * follows the indicator visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The two ImageViews are the step buttons: mCallback23 goes on mboundView4 and mCallback24 on
     * mboundView5.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback23 carries source id 1 and mCallback24 source id 2; both forward clicks to
     * _internalCallbackOnClick on this binding, which picks the step direction by that id.
     */
    private final android.view.View.OnClickListener mCallback24;

    public PagerBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 tagged views into an array indexed by binding index, which
        // the private constructor then unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PagerBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the model and slot 1 for its
        // headerSection field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to locate the view, so the
        // view's tag is free for other use afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the first executeBindings sees
        // bit 0x8 and attaches them to the two ImageViews.
        mCallback24 = new com.lordetia.core.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts as all ones from its initializer, but invalidateAll replaces it here
        // with exactly 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone marks a full rebind, and every mask in
        // executeBindings (0xf, 0x9, 0xb, 0xd, 0x8) includes it, so all views and both listeners
        // are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the lock keeps this read from
        // interleaving with the take-and-clear there.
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
        // 30 is the variable id that setModel also passes to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.carousel.CarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.activity.carousel.CarouselViewModel Model) {
        // Moves slot 0's listener from any previous model to this one, or drops it for null, so
        // property changes on the new model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 feeds the 0x9, 0xb and 0xd masks, so a new model refreshes visibility,
            // header text and page index, but not the click listeners, which only bit 0x8
            // reattaches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lordetia.core.activity.carousel.CarouselViewModel) object, fieldId);
            case 1 :
                return onChangeModelHeaderSection((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lordetia.core.activity.carousel.CarouselViewModel Model, int fieldId) {
        // Field id 0 means every property may have changed, so it is handled like a new model;
        // field id 34 sets only bit 0x4, which only the page-index branch (mask 0xd) reads. Other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeaderSection(androidx.databinding.ObservableField<java.lang.String> ModelHeaderSection, int fieldId) {
        // Only a whole-value change (field id 0) of the header field matters; it sets bit 0x2,
        // which only the header-text branch (mask 0xb) reads.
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
        // Take and clear under the lock: bits set by other threads while views are updating land
        // in mDirtyFlags again and trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: false flags and a size of 0 make the root
        // and views 2 to 5 GONE, and null strings blank both texts.
        boolean modelNavBarVisible = false;
        int modelNavBarVisibleViewGONEViewVISIBLE = 0;
        java.lang.String modelHeaderSectionGet = null;
        com.lordetia.core.activity.carousel.CarouselViewModel model = mModel;
        boolean viewpagerIndicatorVisible = false;
        java.lang.String stringOfModelPageIndex = null;
        androidx.databinding.ObservableField<java.lang.String> modelHeaderSection = null;
        int modelUrisSize = 0;
        int viewpagerIndicatorVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: navBarVisible true and urisSize 3 make the root VISIBLE and views 2 to 5
            // VISIBLE; with urisSize 1 the test 1 > 1 fails, so those four views are GONE while
            // the root stays visible.
            if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.navBarVisible
                    modelNavBarVisible = model.getNavBarVisible();
                    // read model.urisSize
                    modelUrisSize = model.getUrisSize();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelNavBarVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.navBarVisible ? View.VISIBLE : View.GONE
                modelNavBarVisibleViewGONEViewVISIBLE = ((modelNavBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read model.uris.size() > 1
                viewpagerIndicatorVisible = (modelUrisSize) > (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(viewpagerIndicatorVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read model.uris.size() > 1 ? View.VISIBLE : View.GONE
                viewpagerIndicatorVisibleViewVISIBLEViewGONE = ((viewpagerIndicatorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on a new model (0x1), a header value change (0x2) or a full rebind (0x8); a
            // change that only sets 0x4 skips it.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.headerSection
                        modelHeaderSection = model.getHeaderSection();
                    }
                    // Re-registering slot 1 on each such pass keeps the listener on the current
                    // model's headerSection; with a null model or field, null is passed and slot 1
                    // is left unobserved.
                    updateRegistration(1, modelHeaderSection);


                if (modelHeaderSection != null) {
                    // read model.headerSection.get()
                    modelHeaderSectionGet = modelHeaderSection.get();
                }
            }

            // Runs for 0x1, 0x4 or 0x8, so a header-only change (0x2) leaves the page index unread
            // and unchanged.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.pageIndex
                    stringOfModelPageIndex = model.getPageIndex();
                }
            }
        }

        // Example: a header-only change leaves dirtyFlags at 0x2, so this block is skipped and
        // only the mboundView1 text branch below runs.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility(modelNavBarVisibleViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewpagerIndicatorVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewpagerIndicatorVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewpagerIndicatorVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewpagerIndicatorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelHeaderSectionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringOfModelPageIndex);
        }
        // Only 0x8, set by invalidateAll, attaches the listeners; they are final and independent
        // of the model, so one attachment per full rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        int javaLangIntegerModelGetCurrentItem = 0;
        int javaLangIntegerModelGetCurrentItem1 = 0;
        // mModel is read once into a local, so a setModel on another thread cannot swap models
        // between the null check and the calls below.
        com.lordetia.core.activity.carousel.CarouselViewModel model = mModel;


        switch(sourceId) {
            // Source id 1 (mboundView4) steps back: current item 3 becomes 2. The value goes to
            // setCurrentItem with no range check here, so from 0 it passes -1.
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // read model.getCurrentItem()
                    javaLangIntegerModelGetCurrentItem = (model.getCurrentItem());
                    // read model.getCurrentItem() - 1
                    javaLangIntegerModelGetCurrentItem1 = ((javaLangIntegerModelGetCurrentItem) - (1));

                    model.setCurrentItem(javaLangIntegerModelGetCurrentItem1);
                }
                break;
            }
            // Source id 2 (mboundView5) steps forward: 3 becomes 4, and no upper bound is applied
            // here.
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // read model.getCurrentItem()
                    javaLangIntegerModelGetCurrentItem = (model.getCurrentItem());
                    // read model.getCurrentItem() + 1
                    javaLangIntegerModelGetCurrentItem1 = ((javaLangIntegerModelGetCurrentItem) + (1));

                    model.setCurrentItem(javaLangIntegerModelGetCurrentItem1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

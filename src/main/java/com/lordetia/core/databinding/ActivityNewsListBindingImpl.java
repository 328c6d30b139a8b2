/*
 * Fills the news-list header from a NewsListViewModel: the header background colour, the tint of
 * the back arrow, the logo image and whether it shows, and the title. A click on the arrow is
 * routed to model.onClickBack. setModel and invalidateAll set dirty bits and ask for a rebind.
 * executeBindings later reads and clears those bits, and applies only the parts they mark.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is the only view looked up by id, and it lands at index 5 of the bindings
        // array. The five header views take indexes 0 to 4.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six views into an array, and the private constructor
        // picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind of the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback28 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x2, which the 0x3 mask also covers, so the first bind runs both
        // branches. With no model yet, the header gets colour id 0, tint 0, logo 0, a GONE logo
        // and a null title, and the arrow's click listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means model work or first-bind work is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id this binding uses for its model variable, the same id that setModel
        // reports. Any other id is answered with false.
        if (30 == variableId) {
            setModel((com.lordetia.core.viewmodel.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.viewmodel.NewsListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the field count passed up is 0, so no field
        // change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setModel that runs during the bind then
            // sets its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBackgroundColorId = 0;
        int modelArrowColorId = 0;
        int modelLogo = 0;
        boolean modelIsLogoVisible = false;
        int modelIsLogoVisibleViewVISIBLEViewGONE = 0;
        java.lang.String modelTitle = null;
        com.lordetia.core.viewmodel.NewsListViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: 0, false or null.
                if (model != null) {
                    // read model.backgroundColorId
                    modelBackgroundColorId = model.getBackgroundColorId();
                    // read model.arrowColorId
                    modelArrowColorId = model.getArrowColorId();
                    // read model.logo
                    modelLogo = model.getLogo();
                    // read model.isLogoVisible
                    modelIsLogoVisible = model.isLogoVisible();
                    // read model.title
                    modelTitle = model.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 record which side of the visibility choice was taken.
                if(modelIsLogoVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isLogoVisible ? View.VISIBLE : View.GONE
                modelIsLogoVisibleViewVISIBLEViewGONE = ((modelIsLogoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lordetia.core.binding.AdaptersKt.setBackroundColorId(this.mboundView1, modelBackgroundColorId);
            com.lordetia.core.binding.Adapters.setTint(this.mboundView2, modelArrowColorId);
            com.lordetia.core.binding.Adapters.setSrcImage(this.mboundView3, modelLogo);
            // GONE, so a hidden logo also takes up no space. This happens when isLogoVisible is
            // false or there is no model.
            this.mboundView3.setVisibility(modelIsLogoVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTitle);
        }
        // Only invalidateAll sets 0x2, so a change of model alone does not reattach the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback28);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lordetia.core.viewmodel.NewsListViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel was read once into a local, so a setModel between this check and the call cannot
        // turn it into a call on null. With no model, the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isLogoVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isLogoVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}

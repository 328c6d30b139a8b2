/*
 * Drives the share bar from a CarouselViewModel and a ShareHandler. The model's shareBarVisible
 * shows or hides the root LinearLayout, and its showWhatsapp flag shows or hides a FrameLayout
 * inside the bar. Each of the four icons passes a click to the matching handler method along with
 * model.getSelected(). Only the model is observed, in slot 0, while the handler is a plain
 * reference read when a click happens. Setters and model events set bits in mDirtyFlags, and
 * executeBindings takes them under the lock and updates only the views whose masks match. Bit 0x8
 * is the full refresh and is the only point where the click listeners get attached.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ShareBarBindingImpl extends ShareBarBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    // OnClick Listener fields
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Starts with every bit set so the binding is pending from the start. The constructor's
     * invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ShareBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views: the root LinearLayout at 0, the FrameLayout at 3, and the
        // icons at 1, 2, 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is passed, and the model uses it. The icon arguments follow the base
        // constructor's order, so bindings[1] is facebook, [5] more options, [2] twitter and [4]
        // whatsapp.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.facebookProvider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreOptionsProvider.setTag(null);
        this.twitterProvider.setTag(null);
        this.whatsappProvider.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback43 = new com.lordetia.core.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.lordetia.core.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.lordetia.core.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full refresh, because every view-update mask in
                // executeBindings (0xd, 0x9 and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 goes to setModel and 18 goes to setHandler. Any other id returns false.
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.carousel.CarouselViewModel) variable);
        }
        else if (18 == variableId) {
            setHandler((com.lordetia.core.model.handlers.ShareHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.activity.carousel.CarouselViewModel Model) {
        // Registers the model as observed slot 0, so its property events reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.lordetia.core.model.handlers.ShareHandler Handler) {
        // The handler is not registered for observation. Its bit 0x2 appears in no mask in
        // executeBindings, so setting it alone changes no view, and clicks pick it up from
        // mHandler directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lordetia.core.activity.carousel.CarouselViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lordetia.core.activity.carousel.CarouselViewModel Model, int fieldId) {
        // fieldId 0 sets 0x1, which reruns both visibility updates. fieldId 44 sets 0x4, which the
        // flag mapping names as shareBarVisible and which is covered only by mask 0xd, so only the
        // bar's own visibility is refreshed and the FrameLayout's is not. Any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
            // The bits are copied and cleared together under the lock, so events raised during the
            // view updates mark a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.activity.carousel.CarouselViewModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelShareBarVisibleViewVISIBLEViewGONE = 0;
        boolean modelShareBarVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsShowWhatsappViewVISIBLEViewGONE = 0;
        boolean modelIsShowWhatsapp = false;
        com.lordetia.core.model.handlers.ShareHandler handler = mHandler;

        // Mask 0xd covers a replaced model, a shareBarVisible event or a full refresh. With a null
        // model, modelShareBarVisible stays false and the bar becomes View.GONE.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read Model.shareBarVisible
                    modelShareBarVisible = model.getShareBarVisible();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelShareBarVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Model.shareBarVisible ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelShareBarVisibleViewVISIBLEViewGONE = ((modelShareBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 excludes 0x4, so a shareBarVisible event alone does not reread showWhatsapp. A
        // null model leaves the flag false, which gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read Model.showWhatsapp
                    modelIsShowWhatsapp = model.isShowWhatsapp();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsShowWhatsapp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Model.showWhatsapp ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowWhatsappViewVISIBLEViewGONE = ((modelIsShowWhatsapp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShareBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsShowWhatsappViewVISIBLEViewGONE);
        }
        // The four listeners are fixed objects that look up the handler and model at click time,
        // so attaching them once on a full refresh is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.facebookProvider.setOnClickListener(mCallback40);
            this.moreOptionsProvider.setOnClickListener(mCallback43);
            this.twitterProvider.setOnClickListener(mCallback41);
            this.whatsappProvider.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Handler
        com.lordetia.core.model.handlers.ShareHandler handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;
        // Model
        com.lordetia.core.activity.carousel.CarouselViewModel model = mModel;
        // Both fields are copied to locals before the switch. Each case calls the handler only
        // when the handler and the model are both non-null, and passes model.getSelected() as it
        // is.
        switch(sourceId) {
            case 4: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);




                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    if(modelJavaLangObjectNull) {


                        // Model.selected
                        handler.onShareDefault(model.getSelected());
                    }
                }
                break;
            }
            case 3: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);




                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    if(modelJavaLangObjectNull) {


                        // Model.selected
                        handler.onShareWhatsapp(model.getSelected());
                    }
                }
                break;
            }
            // Example: a tap on twitterProvider runs mCallback41, which has source id 2, so with
            // both set this calls handler.onShareTwitter(model.getSelected()).
            case 2: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);




                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    if(modelJavaLangObjectNull) {


                        // Model.selected
                        handler.onShareTwitter(model.getSelected());
                    }
                }
                break;
            }
            case 1: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);




                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    if(modelJavaLangObjectNull) {


                        // Model.selected
                        handler.onShareFacebook(model.getSelected());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): model.shareBarVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): model.shareBarVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.shareBarVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.showWhatsapp ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.showWhatsapp ? View.VISIBLE : View.GONE
    flag mapping end*/
}

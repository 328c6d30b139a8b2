/*
 * Binds the share-icons row. A ShareIconsView decides whether the row and ivShareWhatsapp are
 * shown, which image ivShareTwitter uses and the row's layout gravity, while a ShareHandler
 * receives the clicks. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings applies only the parts the bits select. Each icon gets a listener with its own
 * source id, and _internalCallbackOnClick switches on that id, reading both variables at click
 * time and passing the ShareIconsView's URL to the matching handler method. Dirty bits are 0x1 for
 * shareIcons, 0x2 for shareHandler and 0x4 for a full rebind.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowShareIconsBindingImpl extends RowShareIconsBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
/**
 * Source ids: mCallback20 has id 1 for ivShareTwitter, mCallback21 has id 2 for ivShareFacebook,
 * and mCallback22 has id 3 for ivShareWhatsapp. The number in a field's name is not its id.
 */
private final View.OnClickListener mCallback21;
private final View.OnClickListener mCallback22;
private final View.OnClickListener mCallback20;
    private long mDirtyFlags = -1;
    public RowShareIconsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is rowShare, 1 ivShareTwitter, 2 ivShareFacebook and 3 ivShareWhatsapp,
        // which is the order the constructor casts rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowShareIconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivShareFacebook.setTag(null);
        this.ivShareTwitter.setTag(null);
        this.ivShareWhatsapp.setTag(null);
        this.rowShare.setTag(null);
        setRootTag(root);
        // The ids passed here must match the switch cases in _internalCallbackOnClick; swapping
        // one would send a tap to a different handler method.
        mCallback21 = new com.lordetia.core.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.lordetia.core.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, since 0x4 alone selects every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 46 and 45 are the only variables accepted, and any other id returns false. A
        // non-null value of the wrong type throws ClassCastException.
        if (46 == variableId) {
            setShareIcons((com.lordetia.core.viewmodel.ShareIconsView) variable);
        }
        else if (45 == variableId) {
            setShareHandler((com.lordetia.core.model.handlers.ShareHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareIcons(@Nullable com.lordetia.core.viewmodel.ShareIconsView ShareIcons) {
        this.mShareIcons = ShareIcons;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setShareHandler(@Nullable com.lordetia.core.model.handlers.ShareHandler ShareHandler) {
        this.mShareHandler = ShareHandler;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, so a new handler takes effect only when
            // the next click reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
            // The flags are taken and cleared under the lock, so a setter called during this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.viewmodel.ShareIconsView shareIcons = mShareIcons;
        boolean shareIconsShowWhatsapp = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShareIconsIsHidden = false;
        com.lordetia.core.model.handlers.ShareHandler shareHandler = mShareHandler;
        int shareIconsGravity = 0;
        int shareIconsTwitterResImpl = 0;
        int shareIconsShowWhatsappIvShareWhatsappViewVISIBLEIvShareWhatsappViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShareIconsIsHiddenRowShareViewGONERowShareViewVISIBLE = 0;

        // Mask 0x5 means a shareIcons change or a full rebind. With a null shareIcons the defaults
        // apply: hidden false shows the row, showWhatsapp false hides ivShareWhatsapp, and the
        // twitter resource and gravity are both 0.
        if ((dirtyFlags & 0x5L) != 0) {


            if (shareIcons != null) {


                // read shareIcons.hidden
                androidxDatabindingViewDataBindingSafeUnboxShareIconsIsHidden = shareIcons.isHidden();
                // read shareIcons.gravity
                shareIconsGravity = shareIcons.getGravity();
                // read shareIcons.twitterRes
                shareIconsTwitterResImpl = shareIcons.getTwitterRes();
                // read shareIcons.showWhatsapp
                shareIconsShowWhatsapp = shareIcons.isShowWhatsapp();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShareIconsIsHidden) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(shareIconsShowWhatsapp) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(shareIcons.hidden) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxShareIconsIsHiddenRowShareViewGONERowShareViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShareIconsIsHidden) ? (View.GONE) : (View.VISIBLE));
            // read shareIcons.showWhatsapp ? View.VISIBLE : View.GONE
            shareIconsShowWhatsappIvShareWhatsappViewVISIBLEIvShareWhatsappViewGONE = ((shareIconsShowWhatsapp) ? (View.VISIBLE) : (View.GONE));
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivShareFacebook.setOnClickListener(mCallback21);
            this.ivShareTwitter.setOnClickListener(mCallback20);
            this.ivShareWhatsapp.setOnClickListener(mCallback22);
        }
        // Example: hidden true with showWhatsapp true gives rowShare GONE and ivShareWhatsapp
        // VISIBLE, so the icon stays unseen inside the hidden row. rowShare also receives
        // shareIcons' gravity through Adapters.setLayoutGravity.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivShareTwitter.setImageResource(shareIconsTwitterResImpl);
            this.ivShareWhatsapp.setVisibility(shareIconsShowWhatsappIvShareWhatsappViewVISIBLEIvShareWhatsappViewGONE);
            this.rowShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShareIconsIsHiddenRowShareViewGONERowShareViewVISIBLE);
                com.lordetia.core.binding.Adapters.setLayoutGravity(this.rowShare, shareIconsGravity);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mShareIcons and mShareHandler afresh and calls its handler only when
        // both are non-null; otherwise the tap does nothing. An id other than 1, 2 or 3 matches no
        // case and has no effect.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // shareIcons
                com.lordetia.core.viewmodel.ShareIconsView shareIcons = mShareIcons;
                // shareHandler != null
                boolean shareHandlerJavaLangObjectNull = false;
                // shareHandler
                com.lordetia.core.model.handlers.ShareHandler shareHandler = mShareHandler;
                // shareIcons != null
                boolean shareIconsJavaLangObjectNull = false;



                shareHandlerJavaLangObjectNull = (shareHandler) != (null);
                shareIconsJavaLangObjectNull = (shareIcons) != (null);
                if (shareHandlerJavaLangObjectNull) {
                    if (shareIconsJavaLangObjectNull) {


                        // Id 2 comes from mCallback21, which is attached to ivShareFacebook.
                        shareHandler.onShareFacebook(shareIcons.getUrl());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // shareIcons
                com.lordetia.core.viewmodel.ShareIconsView shareIcons = mShareIcons;
                // shareHandler != null
                boolean shareHandlerJavaLangObjectNull = false;
                // shareHandler
                com.lordetia.core.model.handlers.ShareHandler shareHandler = mShareHandler;
                // shareIcons != null
                boolean shareIconsJavaLangObjectNull = false;



                shareHandlerJavaLangObjectNull = (shareHandler) != (null);
                shareIconsJavaLangObjectNull = (shareIcons) != (null);
                if (shareHandlerJavaLangObjectNull) {
                    if (shareIconsJavaLangObjectNull) {


                        // Id 3 comes from mCallback22, which is attached to ivShareWhatsapp.
                        shareHandler.onShareWhatsapp(shareIcons.getUrl());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // shareIcons
                com.lordetia.core.viewmodel.ShareIconsView shareIcons = mShareIcons;
                // shareHandler != null
                boolean shareHandlerJavaLangObjectNull = false;
                // shareHandler
                com.lordetia.core.model.handlers.ShareHandler shareHandler = mShareHandler;
                // shareIcons != null
                boolean shareIconsJavaLangObjectNull = false;



                shareHandlerJavaLangObjectNull = (shareHandler) != (null);
                shareIconsJavaLangObjectNull = (shareIcons) != (null);
                if (shareHandlerJavaLangObjectNull) {
                    if (shareIconsJavaLangObjectNull) {


                        // Id 1 comes from mCallback20, which is attached to ivShareTwitter.
                        shareHandler.onShareTwitter(shareIcons.getUrl());
                    }
                }
                break;
            }
        }
    }
}

/*
 * Binds a single ImageView to a BookmarkToggleViewModel. The observable activated flag picks
 * between the enabled and disabled bookmark drawables, and the model's show value switches the
 * view between VISIBLE and GONE. setModel and changes to activated set dirty bits, and
 * executeBindings recomputes only the values those bits affect.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.R;

public class ItemBookmarkBindingImpl extends ItemBookmarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views reached only by id; the ImageView root is the only slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, activated, which is registered as id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x7 and 0x6, so a full invalidation sets both the
                // drawable and the visibility.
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
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.detail.BookmarkToggleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.detail.BookmarkToggleViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new model rereads activated and show and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelActivated((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelActivated(androidx.databinding.ObservableBoolean ModelActivated, int fieldId) {
        // An activated change with fieldId 0 sets bit 0x1, which is only in mask 0x7. It updates
        // the drawable but leaves visibility unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during the pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelActivated = null;
        boolean modelActivatedGet = false;
        com.ellafen.vanguardia.feature.articles.presentation.detail.BookmarkToggleViewModel model = mModel;
        android.graphics.drawable.Drawable modelActivatedImageExecuteGetModelActivatedGetMboundView0AndroidDrawableIcBookmarkDisabledMboundView0AndroidDrawableIcBookmarkEnabled = null;
        boolean modelShowView = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.activated
                        modelActivated = model.getActivated();
                    }
                    // Moves the observer to the current model's activated flag, or drops it when
                    // the model or flag is null.
                    updateRegistration(0, modelActivated);


                    if (modelActivated != null) {
                        // read model.activated.get()
                        modelActivatedGet = modelActivated.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelActivatedGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read model.activated.get() ? @drawable/ic_bookmark_enabled : @drawable/ic_bookmark_disabled
                    modelActivatedImageExecuteGetModelActivatedGetMboundView0AndroidDrawableIcBookmarkDisabledMboundView0AndroidDrawableIcBookmarkEnabled = ((modelActivatedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_bookmark_enabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_bookmark_disabled)));
            }
            // show is read as a plain value and is never observed, so a change to it takes effect
            // only after setModel or invalidateAll. A null model gives false, which maps to GONE.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (model != null) {
                        // read model.show
                        modelShowView = model.getShow();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelShowView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.show ? View.VISIBLE : View.GONE
                    modelShowViewVISIBLEViewGONE = ((modelShowView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only under mask 0x6, so an activated change alone keeps the current visibility.
            this.mboundView0.setVisibility(modelShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null activated flag gives false here, so the disabled drawable is
            // shown.
            this.mboundView0.setImageDrawable(modelActivatedImageExecuteGetModelActivatedGetMboundView0AndroidDrawableIcBookmarkDisabledMboundView0AndroidDrawableIcBookmarkEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.activated
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.activated.get() ? ... : ... (false)
        flag 4 (0x10L): model.activated.get() ? ... : ... (true)
        flag 5 (0x20L): model.show ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): model.show ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}

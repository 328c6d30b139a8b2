/*
 * Implements ServicesViewBinding by wiring one shared click handler from the story onto all six
 * service containers. The constructor maps the layout's views into a 13-slot array, stores them
 * through the parent constructor and schedules a first full bind. setStory and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and reapplies the listeners when bit 0x1 or 0x2 is set. Clicks are forwarded
 * through the nested OnClickListenerImpl to the story's onClickService.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.data.contents.ServicesView;

public class ServicesViewBindingImpl extends ServicesViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the six icon-box ids to slots 7 to 12. Slot 0 is the root and slots 1 to 6 are the
        // containers, located without ids, which gives 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_box_resultados, 7);
        sViewsWithIds.put(R.id.ic_box_television, 8);
        sViewsWithIds.put(R.id.ic_box_bolsa, 9);
        sViewsWithIds.put(R.id.ic_box_horoscopo, 10);
        sViewsWithIds.put(R.id.ic_box_cine, 11);
        sViewsWithIds.put(R.id.ic_box_juegos, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mStoryOnClickServiceAndroidViewViewOnClickListener;

    public ServicesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ServicesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: containerResultados is slot 1, containerBolsa
        // is slot 3 and icBoxBolsa is slot 9. Reordering views means keeping this list and
        // sViewsWithIds in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.containerBolsa.setTag(null);
        this.containerCine.setTag(null);
        this.containerHoroscopo.setTag(null);
        this.containerJuegos.setTag(null);
        this.containerResultados.setTag(null);
        this.containerTelevision.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding, so bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the listeners even before any story is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 is set by setStory. Both fall under the
                // 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // 50: id of the "story" variable
        if (50 == variableId) {
            setStory((ServicesView) variable);
        }
        else {
            // Any other id leaves state untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable ServicesView Story) {
        // Stores the story first and then marks bit 0x1 under the lock. notifyPropertyChanged(50)
        // tells observers of this binding that the story changed.
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The story is never registered as observed, so changes inside it don't trigger a rebind;
        // only setStory does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives during the
        // bind schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.data.contents.ServicesView story = mStory;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        OnClickListenerImpl storyOnClickServiceAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // One OnClickListenerImpl is created lazily and reused across binds. setValue
                // points it at the current story.
                if (story != null) {
                    // read story::onClickService
                    storyOnClickServiceAndroidViewViewOnClickListener = (((mStoryOnClickServiceAndroidViewViewOnClickListener == null) ? (mStoryOnClickServiceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mStoryOnClickServiceAndroidViewViewOnClickListener).setValue(story));
                }
                // With a null story the listener stays null, so the containers below lose their
                // click handlers.
                androidViewViewOnClickListener = storyOnClickServiceAndroidViewViewOnClickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six containers share one listener, and the clicked view is passed on to
            // onClickService.
            this.containerBolsa.setOnClickListener(androidViewViewOnClickListener);
            this.containerCine.setOnClickListener(androidViewViewOnClickListener);
            this.containerHoroscopo.setOnClickListener(androidViewViewOnClickListener);
            this.containerJuegos.setOnClickListener(androidViewViewOnClickListener);
            this.containerResultados.setOnClickListener(androidViewViewOnClickListener);
            this.containerTelevision.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ServicesView value;
        public OnClickListenerImpl setValue(ServicesView value) {
            this.value = value;
            // Returns null for a null value, so the containers get no listener rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed through setValue, since a
            // null value yields no listener.
            this.value.onClickService(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a SectionVM to one menu row made of a RelativeLayout root, a label TextView, an ImageView
 * and a divider View, and sends root clicks to a MenuHandler. Setters and model property callbacks
 * set dirty bits under the lock, and executeBindings reads the changed getters and updates only
 * the views tied to those bits. Clicks go through a generated listener that reads the current
 * model and handler at click time, so a handler change needs no view update.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lordetia.core.R;
import com.lordetia.core.binding.Adapters;
import com.lordetia.core.model.handlers.MenuHandler;
import com.lordetia.core.viewmodel.SectionVM;

public class SectionLineBindingImpl extends SectionLineBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    /**
     * With no includes and no id-only views, mapBindings collects just the four tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public SectionLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved for the model; the handler is not observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // mCallback39 is created just above, with source id 1 and this binding as its listener, so
        // it exists when the first full pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is in every mask below and is the only bit that
                // attaches the click listener.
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
        // Ids 30 and 19 route to setModel and setHandlers. Any other id returns false and is not
        // stored, and a mistyped value throws at the cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setModel((com.lordetia.core.viewmodel.SectionVM) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.MenuHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lordetia.core.viewmodel.SectionVM Model) {
        // Moves the slot-0 observer to the new model so its property changes reach onChangeModel.
        // Bit 0x1 is in every model mask, so every row view refreshes.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.MenuHandler Handlers) {
        // Bit 0x2 is checked by no mask in executeBindings, so no view changes. The new handler
        // takes effect on the next click, because _internalCallbackOnClick reads mHandlers at that
        // moment.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lordetia.core.viewmodel.SectionVM) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (id 0) sets 0x1 and refreshes everything. Id 42 sets 0x4 (selected
     * state) and id 20 sets 0x8 (image resource). Other ids return false and cause no rebind.
     */
    private boolean onChangeModel(com.lordetia.core.viewmodel.SectionVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing under the lock means changes made while binding set new
        // bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean modelIsSubsection = false;
        boolean modelHasSubsection = false;
        int modelIsSubsectionSubsectionDividerBrickRed = 0;
        boolean modelSelected = false;
        int modelHasSubsectionViewVISIBLEViewGONE = 0;
        int modelIsSubsectionBaseBlackBaseWhite = 0;
        int modelImgResource = 0;
        int modelPaddingLeft = 0;
        com.lordetia.core.viewmodel.SectionVM model = mModel;
        java.lang.String modelFont = null;
        java.lang.String modelLabel = null;
        com.lordetia.core.model.handlers.MenuHandler handlers = mHandlers;

        // 0x1d combines the model, selected, image and full-refresh bits; 0x2 (handlers) is left
        // out.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model these keep their defaults: padding 0, not a subsection, no
                // subsections, and null font and label.
                if (model != null) {
                    // read model.paddingLeft
                    modelPaddingLeft = model.getPaddingLeft();
                    // read model.isSubsection
                    modelIsSubsection = model.isSubsection();
                    // read model.hasSubsections
                    modelHasSubsection = model.hasSubsections();
                    // read model.font
                    modelFont = model.getFont();
                    // read model.label
                    modelLabel = model.getLabel();
                }
            // isSubsection picks both colors computed below. When true, the divider uses
            // subsection_divider and the label uses base_black. When false, they use brick_red and
            // base_white. hasSubsections false makes mboundView2 GONE.
            if((dirtyFlags & 0x11L) != 0) {
                if(modelIsSubsection) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelHasSubsection) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.isSubsection ? @color/subsection_divider : @color/brick_red
                modelIsSubsectionSubsectionDividerBrickRed = ((modelIsSubsection) ? (getColorFromResource(mboundView3, R.color.subsection_divider)) : (getColorFromResource(mboundView3, R.color.brick_red)));
                // read model.isSubsection ? @color/base_black : @color/base_white
                modelIsSubsectionBaseBlackBaseWhite = ((modelIsSubsection) ? (getColorFromResource(mboundView1, R.color.base_black)) : (getColorFromResource(mboundView1, R.color.base_white)));
                // read model.hasSubsections ? android.view.View.VISIBLE : android.view.View.GONE
                modelHasSubsectionViewVISIBLEViewGONE = ((modelHasSubsection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Selection has its own bit 0x4, so a selection change re-reads only isSelected and
            // touches only the root's selected state.
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.selected
                    modelSelected = model.isSelected();
                }
            }
            // Bit 0x8 re-reads only the image resource. A null model leaves it 0, and that value
            // is still passed to setImageResource.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.imgResource
                    modelImgResource = model.getImgResource();
                }
            }
        }
        // These updates share mask 0x11, so the label, font, padding, colors, background and icon
        // visibility change only on a new model or a full refresh, never on a single property
        // notification.
        if ((dirtyFlags & 0x11L) != 0) {

            SectionVM.setSpecificBackground(this.mboundView0, modelIsSubsection);
            TextViewBindingAdapter.setText(this.mboundView1, modelLabel);
            this.mboundView1.setTextColor(modelIsSubsectionBaseBlackBaseWhite);
            Adapters.setTextViewFont(this.mboundView1, modelFont);
            Adapters.leftPadding(this.mboundView1, modelPaddingLeft);
            this.mboundView2.setVisibility(modelHasSubsectionViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(modelIsSubsectionSubsectionDividerBrickRed));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView0.setSelected(modelSelected);
        }
        // mCallback39 is final, so attaching it once per full refresh keeps the root's listener in
        // place across model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setImageResource(modelImgResource);
        }
    }

    /**
     * sourceId is not checked because this layout has one callback. The model passed may be null
     * if none is set, and with no handler the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        SectionVM model = mModel;
        MenuHandler handlers = mHandlers;
        if (handlers != null) {
            handlers.onSectionClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

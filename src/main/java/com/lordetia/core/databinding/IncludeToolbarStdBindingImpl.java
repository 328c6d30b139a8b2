/*
 * Keeps a Toolbar and its child views in step with a BaseToolbarVM through fine-grained dirty
 * bits. setModel registers the model in observer slot 0, and each binding pass registers the
 * model's leftMenuIconsBind, rightMenuIconsBind, numComments and showComments objects in slots 1
 * to 4. onFieldChange maps each notification to one bit in mDirtyFlags, and requestRebind later
 * runs executeBindings. That pass reads only values whose own bit, the model bit 0x1 or the full
 * bit 0x800 is set, then applies each value to the toolbar, the two icon containers or the comment
 * counter.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeToolbarStdBindingImpl extends IncludeToolbarStdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: the toolbar and its three children all carry binding tags, so mapBindings
        // finds them without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeToolbarStdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the Toolbar root at 0, the left and right icon LinearLayouts at 1 and 2, and
        // the comment-count TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarStdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observer slots 0 to 4 for updateRegistration: the model and its four
        // observable fields.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, the full-rebind bit; it is part of every mask in
                // executeBindings, so this bit alone refreshes every property.
                mDirtyFlags = 0x800L;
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
        // Only id 30 is handled and routed to setModel, which notifies the same id; any other id
        // returns false.
        if (30 == variableId) {
            setModel((com.lordetia.core.binding.BaseToolbarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.binding.BaseToolbarVM Model) {
        // Moves observer slot 0 from the previous model to this one before storing it, so
        // notifications from the old model stop reaching onChangeModel; a null model just removes
        // the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every per-property mask, so a new model makes the next pass re-read
            // all ten properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration and decides how object is cast, so
        // these cases must stay in step with the slots used in setModel and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lordetia.core.binding.BaseToolbarVM) object, fieldId);
            case 1 :
                return onChangeModelLeftMenuIconsBind((androidx.databinding.ObservableField<android.util.SparseArray<android.view.View.OnClickListener>>) object, fieldId);
            case 2 :
                return onChangeModelRightMenuIconsBind((androidx.databinding.ObservableField<android.util.SparseArray<android.view.View.OnClickListener>>) object, fieldId);
            case 3 :
                return onChangeModelNumComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelShowComments((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lordetia.core.binding.BaseToolbarVM Model, int fieldId) {
        // fieldId 0 sets the model bit, which re-reads everything; each other accepted id sets one
        // property bit, for example 51 sets 0x20, so the next pass re-reads only the title through
        // mask 0x821. Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // fieldId 5 sets 0x400, whose mask 0xc01 reruns only the background color read and
            // apply.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftMenuIconsBind(androidx.databinding.ObservableField<android.util.SparseArray<android.view.View.OnClickListener>> ModelLeftMenuIconsBind, int fieldId) {
        // Only fieldId 0 is accepted; it sets 0x2, so the next pass re-reads and applies only the
        // left icons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightMenuIconsBind(androidx.databinding.ObservableField<android.util.SparseArray<android.view.View.OnClickListener>> ModelRightMenuIconsBind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new comment string sets 0x8; 0x8 & 0x809 is non-zero while every other mask gives
     * 0, so the pass calls only setText on the counter.
     */
    private boolean onChangeModelNumComments(androidx.databinding.ObservableField<java.lang.String> ModelNumComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowComments(androidx.databinding.ObservableBoolean ModelShowComments, int fieldId) {
        // Sets 0x10, which through mask 0x811 reruns only the counter's visibility choice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a notification during the pass
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts from a default, so a null model or null field gives null text, icons
        // and title, false for showComments, and 0 for visibility and background color.
        androidx.databinding.ObservableField<android.util.SparseArray<android.view.View.OnClickListener>> modelLeftMenuIconsBind = null;
        android.util.SparseArray<android.view.View.OnClickListener> modelLeftMenuIconsBindGet = null;
        androidx.databinding.ObservableField<android.util.SparseArray<android.view.View.OnClickListener>> modelRightMenuIconsBind = null;
        android.util.SparseArray<android.view.View.OnClickListener> modelRightMenuIconsBindGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelNumComments = null;
        java.lang.String modelNumCommentsGet = null;
        androidx.databinding.ObservableBoolean modelShowComments = null;
        boolean modelShowCommentsGet = false;
        int modelShowCommentsViewVISIBLEViewGONE = 0;
        java.lang.String modelTitle = null;
        android.graphics.drawable.Drawable modelLogo = null;
        android.graphics.drawable.Drawable modelNavigationIcon = null;
        java.lang.String modelNavigationContentDescription = null;
        int modelVisibility = 0;
        int modelBackgroundColor = 0;
        com.lordetia.core.binding.BaseToolbarVM model = mModel;

        // 0xfff covers bits 0 to 11, which includes every bit setModel, onFieldChange or
        // invalidateAll can set; the reads are skipped only when the pass has no bit set.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x803L) != 0) {

                    if (model != null) {
                        // read model.leftMenuIconsBind
                        modelLeftMenuIconsBind = model.leftMenuIconsBind;
                    }
                    // Registration runs again each time this block does, so slot 1 follows
                    // whichever field object the model holds now; with a null model it clears the
                    // slot.
                    updateRegistration(1, modelLeftMenuIconsBind);


                    if (modelLeftMenuIconsBind != null) {
                        // read model.leftMenuIconsBind.get()
                        modelLeftMenuIconsBindGet = modelLeftMenuIconsBind.get();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (model != null) {
                        // read model.rightMenuIconsBind
                        modelRightMenuIconsBind = model.rightMenuIconsBind;
                    }
                    // Slot 2 follows the right icons the same way, under mask 0x805.
                    updateRegistration(2, modelRightMenuIconsBind);


                    if (modelRightMenuIconsBind != null) {
                        // read model.rightMenuIconsBind.get()
                        modelRightMenuIconsBindGet = modelRightMenuIconsBind.get();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (model != null) {
                        // read model.numComments
                        modelNumComments = model.numComments;
                    }
                    updateRegistration(3, modelNumComments);


                    if (modelNumComments != null) {
                        // read model.numComments.get()
                        modelNumCommentsGet = modelNumComments.get();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (model != null) {
                        // read model.showComments
                        modelShowComments = model.showComments;
                    }
                    // Slot 4 follows showComments; its value then picks View.VISIBLE or View.GONE
                    // for the counter.
                    updateRegistration(4, modelShowComments);


                    if (modelShowComments != null) {
                        // read model.showComments.get()
                        modelShowCommentsGet = modelShowComments.get();
                    }
                if((dirtyFlags & 0x811L) != 0) {
                    if(modelShowCommentsGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.showComments.get() ? View.VISIBLE : View.GONE
                    modelShowCommentsViewVISIBLEViewGONE = ((modelShowCommentsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The remaining properties are plain getters with no observer of their own; they
            // refresh when onChangeModel sets their bit, when the model changes or on a full
            // rebind, for example through mask 0x821 for the title.
            if ((dirtyFlags & 0x821L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (model != null) {
                        // read model.logo
                        modelLogo = model.getLogo();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (model != null) {
                        // read model.navigationIcon
                        modelNavigationIcon = model.getNavigationIcon();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (model != null) {
                        // read model.navigationContentDescription
                        modelNavigationContentDescription = model.getNavigationContentDescription();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.visibility
                        modelVisibility = model.getVisibility();
                    }
            }
            // Background color is read as an int and turned into a drawable only when it is
            // applied.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.backgroundColor
                        modelBackgroundColor = model.getBackgroundColor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x803L) != 0) {
            // api target 1

            com.lordetia.core.binding.AdaptersKt.addMenuIcons(this.mboundView1, modelLeftMenuIconsBindGet);
        }
        // Each apply step uses the same mask as its read step, so a view is written only when its
        // value was just read and never receives a default that was not recomputed.
        if ((dirtyFlags & 0x805L) != 0) {
            // api target 1

            com.lordetia.core.binding.AdaptersKt.addMenuIcons(this.mboundView2, modelRightMenuIconsBindGet);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        if ((dirtyFlags & 0x809L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNumCommentsGet);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(modelShowCommentsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // api target 1

            this.toolbar.setTitle(modelTitle);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // api target 1

            this.toolbar.setLogo(modelLogo);
        }
        // The navigation icon is the only value routed through mBindingComponent, so this binding
        // needs a DataBindingComponent that provides getToolbarBinding.
        if ((dirtyFlags & 0x881L) != 0) {
            // api target 1

            this.mBindingComponent.getToolbarBinding().bindNavigationIcon(this.toolbar, modelNavigationIcon);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // api target 1

            this.toolbar.setNavigationContentDescription(modelNavigationContentDescription);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // api target 1

            this.toolbar.setVisibility(modelVisibility);
        }
        // Converters.convertColorToDrawable wraps the int in a ColorDrawable before
        // ViewBindingAdapter.setBackground applies it.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBackgroundColor));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.leftMenuIconsBind
        flag 2 (0x4L): model.rightMenuIconsBind
        flag 3 (0x8L): model.numComments
        flag 4 (0x10L): model.showComments
        flag 5 (0x20L): model.title
        flag 6 (0x40L): model.logo
        flag 7 (0x80L): model.navigationIcon
        flag 8 (0x100L): model.navigationContentDescription
        flag 9 (0x200L): model.visibility
        flag 10 (0x400L): model.backgroundColor
        flag 11 (0x800L): null
        flag 12 (0x1000L): model.showComments.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): model.showComments.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}

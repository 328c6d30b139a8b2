/*
 * Concrete binding for a notification item row. It binds the model's title, activated flag and
 * photo to the switch and the photo view. It shows the switch when the model's isExpended()
 * ObservableBoolean is true or isHighlighter() is true, and it writes user toggles of the switch
 * back to the model. setModel, invalidateAll and changes to the registered ObservableBoolean each
 * OR a bit into mDirtyFlags. executeBindings takes those bits under the lock and redoes only the
 * sections whose masks match: 0x6 for the model-derived values, 0x7 for switch visibility, and 0x4
 * for installing the switch listener.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class RowWalkthroughNotificationItemBindingImpl extends RowWalkthroughNotificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views kept only by id, so mapping relies on the
        // layout's bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener switch1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to model.activated
            boolean checked = switch1.isChecked();
            // Reads mModel once into a local, so the null check and the setActivated call act on
            // the same model even if setModel runs in between.
            com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel model = mModel;
            if (model != null) {
                model.setActivated(checked);
            }
        }
    };

    public RowWalkthroughNotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 view slots: 0 is the root LinearLayout, 1 is the photo view and 2 is the
        // switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowWalkthroughNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the model's isExpended() ObservableBoolean once
        // executeBindings registers it.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationItemPhoto.setTag(null);
        // Clears the binding marker tags on the views that were captured from the layout.
        this.switch1.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings applies every value and
        // installs the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x7 and 0x6 masks, so every section runs; on its own it
                // is also the condition for installing the listener.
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
        // Only variable id 30 is handled, and it goes to setModel; any other id reports false.
        if (30 == variableId) {
            setModel((com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 means the model was replaced; it is ORed in so that pending bits such as 0x4
            // survive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsExpended((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsExpended(androidx.databinding.ObservableBoolean ModelIsExpended, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which matches only the 0x7 sections, so a flip of the
            // expanded flag updates the switch visibility without rereading the title, photo or
            // checked state. Returning true tells the base binding that a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int modelPhotoViewGONEViewVISIBLE = 0;
        boolean modelActivated = false;
        int modelIsExpendedGetModelHighlighterViewVISIBLEViewGONE = 0;
        boolean modelIsExpendedGetModelHighlighter = false;
        boolean modelHighlighter = false;
        com.lordetia.core.activity.walkthrough.viewmodels.NotificationItemViewModel model = mModel;
        boolean modelIsExpendedGet = false;
        androidx.databinding.ObservableBoolean modelIsExpended = null;
        java.lang.String modelPhoto = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs only for a model replacement (0x2) or a full refresh (0x4); bit 0x1 alone skips
            // this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.activated
                        modelActivated = model.getActivated();
                        // read model.photo
                        modelPhoto = model.getPhoto();
                    }


                    // read model.photo == null
                    boolean modelPhotoNull = (modelPhoto) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    // A null photo selects flag 0x10 and a non-null photo selects 0x8; the
                    // visibility value itself comes from the same null test just below.
                    if(modelPhotoNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read model.photo == null ? View.GONE : View.VISIBLE
                    modelPhotoViewGONEViewVISIBLE = ((modelPhotoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for any of the three bits, so a toggle of isExpended reaches this block through
            // bit 0x1.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.isExpended()
                        modelIsExpended = model.isExpended();
                    }
                    // Registered again on every pass, so the ObservableBoolean of the current
                    // model is the one that sends changes to slot 0.
                    updateRegistration(0, modelIsExpended);


                    if (modelIsExpended != null) {
                        // read model.isExpended().get()
                        modelIsExpendedGet = modelIsExpended.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    // Expanded true sets 0x100 and false sets 0x80; only 0x80 decides below
                    // whether the highlighter is read.
                    if(modelIsExpendedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // The highlighter is read only when the expanded flag is false, because only then does it
        // decide visibility. With a null model the expanded flag stays false and the highlighter
        // stays false, so the switch is hidden.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.isHighlighter()
                    modelHighlighter = model.isHighlighter();
                }
        }
        // For example, expanded true gives true; expanded false with highlighter true gives true;
        // both false gives false, which becomes View.GONE below.
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.isExpended().get() ? true : model.isHighlighter()
                modelIsExpendedGetModelHighlighter = ((modelIsExpendedGet) ? (true) : (modelHighlighter));
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsExpendedGetModelHighlighter) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.isExpended().get() ? true : model.isHighlighter() ? View.VISIBLE : View.GONE
                modelIsExpendedGetModelHighlighterViewVISIBLEViewGONE = ((modelIsExpendedGetModelHighlighter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null photo hides the photo view. The photo string is also handed to
        // StoryPercentView.setPercentLayoutAspectRatio with fixed zero and false arguments. The
        // switch receives the activated state and uses the title as its text.
        if ((dirtyFlags & 0x6L) != 0) {

            this.notificationItemPhoto.setVisibility(modelPhotoViewGONEViewVISIBLE);
            com.lordetia.core.viewmodel.story.StoryPercentView.setPercentLayoutAspectRatio(this.notificationItemPhoto, 0.0f, 0.0f, false, false, false, modelPhoto);
            // Once the listener is installed, a change in the checked state made here can reach
            // the inverse listener, which writes the same value back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, modelActivated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switch1, modelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Driven by any of the three bits, so the expanded flag alone can show or hide the
            // switch.
            this.switch1.setVisibility(modelIsExpendedGetModelHighlighterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full refresh; setModel does not reinstall it, but the listener
            // reads mModel when it fires, so it still follows later model changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isExpended()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.photo == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.photo == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.isExpended().get() ? true : model.isHighlighter() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.isExpended().get() ? true : model.isHighlighter() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.isExpended().get() ? true : model.isHighlighter()
        flag 8 (0x100L): model.isExpended().get() ? true : model.isHighlighter()
    flag mapping end*/
}

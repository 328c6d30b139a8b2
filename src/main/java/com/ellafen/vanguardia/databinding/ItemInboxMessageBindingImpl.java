/*
 * Concrete binding that fills an inbox row from an InboxMessageViewModel: title, summary, date and
 * image, a dot enabled for new messages, a gray background while selected, and click and
 * long-click routing back to the model. Besides the model variable it watches two
 * ObservableBooleans taken from the model, New and Selected, registered as local fields 0 and 1. A
 * change in either arrives through onFieldChange and sets only its own dirty bit, so
 * executeBindings rebinds just the views that bit feeds. Image loading needs ImportedImageAdapters
 * from the binding component, which is checked at construction.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.core.binding.ImportedImageAdapters;
import com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel;

@SuppressWarnings("unchecked")
public class ItemInboxMessageBindingImpl extends ItemInboxMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding expression, so index 6 places it after the six
        // tagged views in the array that mapBindings fills.
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;
    /**
     * The listener objects are created once per binding and reused; each rebind only swaps the
     * model they forward to.
     */
    private OnLongClickListenerImpl mModelOnLongClickAndroidViewViewOnLongClickListener;

    public ItemInboxMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six tagged views plus the guideline found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInboxMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for the New observable and one for the Selected observable.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Fails here, not at the first image bind, when no binding component is set.
        ensureBindingComponentIsNotNull(ImportedImageAdapters.class);
        this.date.setTag(null);
        this.dot.setTag(null);
        this.image.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in all three masks 0xd, 0xc and 0xe, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 3: model
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel.InboxMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel.InboxMessageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x4 is also in all three masks, since a new model can bring new
            // observables and new texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the updateRegistration calls in executeBindings.
                return onChangeModelNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNew(androidx.databinding.ObservableBoolean ModelNew, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(androidx.databinding.ObservableBoolean ModelSelected, int fieldId) {
        // Same rule as for New, but the change marks the Selected bit 0x2.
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
        // Copying and clearing under the lock keeps a change made during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        androidx.databinding.ObservableBoolean modelSelected = null;
        boolean modelNew = false;
        com.ellafen.vanguardia.core.binding.ImageDescriptor modelImageDescriptor = null;
        android.view.View.OnClickListener modelOnClickAndroidViewViewOnClickListener = null;
        com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel.InboxMessageViewModel model = mModel;
        android.view.View.OnLongClickListener modelOnLongClickAndroidViewViewOnLongClickListener = null;
        java.lang.CharSequence modelDate = null;
        androidx.databinding.ObservableBoolean modelNewObservable = null;
        java.lang.String modelSummary = null;
        boolean modelSelectedGet = false;
        int selectedBackgroundColor = 0;

        // Mask 0xf covers every input bit.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is New, model or invalidate.
            if((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.New
                            modelNewObservable = model.getNew();
                        }
                        // updateRegistration moves the listener to the current observable and
                        // drops it when that is null, so after a model swap a change on the old
                        // model's New no longer reaches this row.
                        updateRegistration(0, modelNewObservable);


                        // A null model or observable leaves modelNew false, which disables the
                        // dot.
                        if (modelNewObservable != null) {
                            // read model.New.get()
                            modelNew = modelNewObservable.get();
                        }
            }
            // Mask 0xe is Selected, model or invalidate. For example, setting Selected to true
            // sets 0x2: 0x2 & 0xd and 0x2 & 0xc are zero and 0x2 & 0xe is nonzero, so only the
            // background repaints.
            if((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.Selected
                            modelSelected = model.getSelected();
                        }
                        updateRegistration(1, modelSelected);


                        if (modelSelected != null) {
                            // read model.Selected.get()
                            modelSelectedGet = modelSelected.get();
                        }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelSelectedGet) {
                            // The branch bits go into the local copy only and are not stored back.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // light gray while selected, no color otherwise
                        selectedBackgroundColor = ((modelSelectedGet) ? (0xffcccccc) : (0));
            }
            // Mask 0xc is model or invalidate, so a change in New or Selected alone skips these
            // reads. With a null model every value stays null, which clears the texts and removes
            // both listeners.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {

                    // read model.Date
                    modelDate = model.getDate();
                    // read com.ellafen.vanguardia.core.binding.ImageDescriptor
                    modelImageDescriptor = model.getImageDescriptor();
                    // read model.Title
                    modelTitle = model.getTitle();
                    // read model::onClick
                    modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                    // read model::onLongClick
                    modelOnLongClickAndroidViewViewOnLongClickListener = (((mModelOnLongClickAndroidViewViewOnLongClickListener == null) ? (mModelOnLongClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mModelOnLongClickAndroidViewViewOnLongClickListener).setValue(model));
                    // read model.Summary
                    modelSummary = model.getSummary();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.dot.setEnabled(modelNew);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, modelDate);
            // The image descriptor, possibly null, is handed to the component's image adapter.
            this.mBindingComponent.getImportedImageAdapters().setImageUrl(this.image, modelImageDescriptor);
            // The listeners go on the root layout, so the whole row takes clicks.
            this.boundView0.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            this.boundView0.setOnLongClickListener(modelOnLongClickAndroidViewViewOnLongClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, modelSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A color of 0 converts to a transparent ColorDrawable when the row is not selected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedBackgroundColor));
        }
    }
    /**
     * setValue returns null for a null model, so no listener gets installed and onClick never runs
     * with a null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InboxViewModel.InboxMessageViewModel value;
        public OnClickListenerImpl setValue(InboxViewModel.InboxMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private InboxViewModel.InboxMessageViewModel value;
        public OnLongClickListenerImpl setValue(InboxViewModel.InboxMessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The model's return value decides whether the long click is consumed.
            return this.value.onLongClick(arg0);
        }
    }
    /**
     * Every bit is set at first, so bindings are pending until invalidateAll narrows the value to
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.New
        flag 1 (0x2L): model.Selected
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.Selected false branch
        flag 5 (0x20L): model.Selected true branch
    flag mapping end*/
}

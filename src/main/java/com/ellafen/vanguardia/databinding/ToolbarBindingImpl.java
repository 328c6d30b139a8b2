/*
 * Binds a ToolbarViewModel to a toolbar layout: a navigation image, a title text, a second image,
 * a container of menu icons and the toolbar itself. Setting the model or any of its six observable
 * fields sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits, re-reads only the values whose bits are set, and re-registers each observable under its
 * local id 0–5. It then pushes each value to its view behind the same bit mask. The two nested
 * listener classes forward clicks to the current model.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellafen.vanguardia.core.util.ObservableEqualBasedField;
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel;

import java.util.List;

import kotlin.Pair;

public class ToolbarBindingImpl extends ToolbarBinding {

    /**
     * Both are null, so no included layouts are wired in and no view is located by id alone; every
     * bound view is found by its binding tag in mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * View in binding slot 1; executeBindings gives it the navIcon resource and the listener that
     * calls onClickNavIcon.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * View in binding slot 2; receives the title text, the titleGravity value and the mode styling
     * from setToolbarMode.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * View in binding slot 3; receives the image resource and the listener that calls
     * onClickImage.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Created on the first bind that has a model and then reused; later binds only swap the model
     * it holds.
     */
    @Nullable
    private OnClickListenerImpl mModelOnClickNavIconAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelOnClickImageAndroidViewViewOnClickListener;
    /**
     * Bit meanings are listed in the flag mapping after executeBindings; -1 marks every bit dirty
     * until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the toolbar is slot 0, the three child views are slots 1–3 and
        // endIconsContainer is slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Six local fields, one per observable that executeBindings registers under ids 0–5.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[4]
                , (Toolbar) bindings[0]
        );
        // Tags used by mapBindings are cleared once the views are captured, so they don't remain
        // on the views.
        endIconsContainer.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        theToolbar.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so every view gets a value even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is in every mask that executeBindings tests, so this
            // one bit re-reads and re-applies everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has values to re-read or apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarViewModel Model) {
        // Bit 0x40 is part of every read mask, so a new model, or null, causes all six fields to
        // be re-read and their listeners to be moved to the new model's observables.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; a true result
        // makes the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelMode((ObservableField<ToolbarViewModel.Mode>) object, fieldId);
            case 1:
                return onChangeModelImage((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeModelTitle((ObservableEqualBasedField<String>) object, fieldId);
            case 3:
                return onChangeModelMenuIconsBind((ObservableField<List<Pair<ToolbarViewModel.MenuIcon, View.OnClickListener>>>) object, fieldId);
            case 4:
                return onChangeModelTitleGravity((ObservableInt) object, fieldId);
            case 5:
                return onChangeModelNavIcon((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMode(ObservableField<ToolbarViewModel.Mode> Model, int fieldId) {
        // fieldId 0 is the whole-object change that an observable field reports when it is set;
        // any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelImage(ObservableField<Integer> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableEqualBasedField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelMenuIconsBind(ObservableField<List<Pair<ToolbarViewModel.MenuIcon, View.OnClickListener>>> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelTitleGravity(ObservableInt Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelNavIcon(ObservableField<Integer> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and is picked up by the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ToolbarViewModel.Mode> ModelMode = null;
        ObservableField<Integer> ModelImage = null;
        ObservableField<Integer> ModelNavIcon = null;
        ObservableEqualBasedField<String> ModelTitle = null;
        ObservableInt ModelTitleGravity = null;
        ObservableField<List<Pair<ToolbarViewModel.MenuIcon, View.OnClickListener>>> ModelMenuIconsBind = null;
        Integer ModelNavIcon1 = null;
        int ModelGetNavIconJavaLangObjectNullMboundView1AndroidDatabindingViewDataBindingSafeUnboxModelGetNavIcon1 = 0;
        int ModelTitleGravity1 = 0;
        String ModelTitle1 = null;
        ToolbarViewModel.Mode ModelMode1 = null;
        List<Pair<ToolbarViewModel.MenuIcon, View.OnClickListener>> ModelMenuIconsBindJavaLangObjectNull = null;
        ToolbarViewModel Model = mModel;
        Integer ModelImage1 = null;
        int ModelGetImageJavaLangObjectNullMboundView3AndroidDatabindingViewDataBindingSafeUnboxModelGetImage1 = 0;
        View.OnClickListener ModelGetOnClickNavIconAndroidViewViewOnClickListenerModelOnClickNavIconAndroidViewViewOnClickListener = null;
        View.OnClickListener ModelGetOnClickImageAndroidViewViewOnClickListenerModelOnClickImageAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits; each value is read only when one of its own bits is set, and
        // otherwise its local keeps its null or zero default.
        if ((dirtyFlags & 0xffL) != 0) {


            // mode and menuIconsBind are read together because addMenuIcons needs both; 0xc9 is
            // 0x80, 0x40, 0x8 and 0x1, so a title change alone (0x4) skips this block.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (Model != null) {
                        // read model.mode
                        ModelMode = Model.getMode();
                        // read model.menuIconsBind
                        ModelMenuIconsBind = Model.getMenuIconsBind();
                    }
                    // Registering null when there is no model drops the listener previously held
                    // in that slot; otherwise the slot follows the current observable.
                    updateRegistration(0, ModelMode);
                    updateRegistration(3, ModelMenuIconsBind);


                    if (ModelMode != null) {
                        // read model.mode.get()
                        ModelMode1 = ModelMode.get();
                    }
                    if (ModelMenuIconsBind != null) {
                        // read model.menuIconsBind.get()
                        ModelMenuIconsBindJavaLangObjectNull = ModelMenuIconsBind.get();
                    }
            }
            // 0xc2 is full, model and image; safeUnbox turns a null model, null field or null
            // value into 0 before it reaches setImageResource.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Model != null) {
                        // read model.image
                        ModelImage = Model.getImage();
                    }
                    updateRegistration(1, ModelImage);


                    if (ModelImage != null) {
                        // read model.image.get()
                        ModelImage1 = ModelImage.get();
                    }


                    // read safeUnbox(model.image.get())
                    ModelGetImageJavaLangObjectNullMboundView3AndroidDatabindingViewDataBindingSafeUnboxModelGetImage1 = ViewDataBinding.safeUnbox(ModelImage1);
            }
            // Listeners change only with the model or a full invalidation; a null model leaves
            // both locals null, so the views lose their click listeners.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (Model != null) {
                        // read model::onClickNavIcon
                        if (mModelOnClickNavIconAndroidViewViewOnClickListener == null) {
                            mModelOnClickNavIconAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        ModelGetOnClickNavIconAndroidViewViewOnClickListenerModelOnClickNavIconAndroidViewViewOnClickListener = mModelOnClickNavIconAndroidViewViewOnClickListener.setValue(Model);
                        // read model::onClickImage
                        if (mModelOnClickImageAndroidViewViewOnClickListener == null) {
                            mModelOnClickImageAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        ModelGetOnClickImageAndroidViewViewOnClickListenerModelOnClickImageAndroidViewViewOnClickListener = mModelOnClickImageAndroidViewViewOnClickListener.setValue(Model);
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Model != null) {
                        // read model.title
                        ModelTitle = Model.getTitle();
                    }
                    updateRegistration(2, ModelTitle);


                    if (ModelTitle != null) {
                        // read model.title.get()
                        ModelTitle1 = ModelTitle.get();
                    }
            }
            // 0xd0 is full, model and titleGravity; with no model or field the gravity stays 0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Model != null) {
                        // read model.titleGravity
                        ModelTitleGravity = Model.getTitleGravity();
                    }
                    updateRegistration(4, ModelTitleGravity);


                    if (ModelTitleGravity != null) {
                        // read model.titleGravity.get()
                        ModelTitleGravity1 = ModelTitleGravity.get();
                    }
            }
            // 0xe0 is full, model and navIcon; like the image, a missing value unboxes to resource
            // id 0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Model != null) {
                        // read model.navIcon
                        ModelNavIcon = Model.getNavIcon();
                    }
                    updateRegistration(5, ModelNavIcon);


                    if (ModelNavIcon != null) {
                        // read model.navIcon.get()
                        ModelNavIcon1 = ModelNavIcon.get();
                    }


                    // read safeUnbox(model.navIcon.get())
                    ModelGetNavIconJavaLangObjectNullMboundView1AndroidDatabindingViewDataBindingSafeUnboxModelGetNavIcon1 = ViewDataBinding.safeUnbox(ModelNavIcon1);
            }
        }
        // Each write uses the same mask as its read, so only freshly read values reach the views;
        // here endIconsContainer is refilled from the menu list and mode.
        if ((dirtyFlags & 0xc9L) != 0) {

            ToolbarViewModel.addMenuIcons(this.endIconsContainer, ModelMenuIconsBindJavaLangObjectNull, ModelMode1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setOnClickListener(ModelGetOnClickNavIconAndroidViewViewOnClickListenerModelOnClickNavIconAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(ModelGetOnClickImageAndroidViewViewOnClickListenerModelOnClickImageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView1.setImageResource(ModelGetNavIconJavaLangObjectNullMboundView1AndroidDatabindingViewDataBindingSafeUnboxModelGetNavIcon1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView2.setGravity(ModelTitleGravity1);
        }
        // 0xc1 leaves out the menu bit 0x8, so a new menu-icon list refreshes the icons but
        // doesn't reapply the title styling or toolbar background.
        if ((dirtyFlags & 0xc1L) != 0) {

            ToolbarViewModel.setToolbarMode(this.mboundView2, ModelMode1);
            ToolbarViewModel.setBackground(this.theToolbar, ModelMode1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs on title bit 0x4, model or full; a null model or field passes a null title.
            TextViewBindingAdapter.setText(this.mboundView2, ModelTitle1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setImageResource(ModelGetImageJavaLangObjectNullMboundView3AndroidDatabindingViewDataBindingSafeUnboxModelGetImage1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.mode
        flag 1 (0x2L): model.image
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.menuIconsBind
        flag 4 (0x10L): model.titleGravity
        flag 5 (0x20L): model.navIcon
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that the nav-icon listener forwards to; it is replaced on each rebind that
         * follows a model change.
         */
        private com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener removes the listener instead of
         * installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue only returns
            // this for a non-null model.
            this.value.onClickNavIcon(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model that the image listener forwards to; it is replaced on each rebind that
         * follows a model change.
         */
        private com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel value;
        /**
         * Same null rule as the nav-icon listener: a null model yields no listener.
         */
        public OnClickListenerImpl1 setValue(com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickImage.
            this.value.onClickImage(arg0); 
        }
    }

}

/*
 * Concrete binding for item_icon that turns the IconKind model and the small-mode flag into the
 * image, the label's visibility and text, and padding. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views tied to the bits that were set. Bit 0x1 tracks the model, 0x2 the
 * small-mode flag and 0x4 a full invalidation, so the invalidateAll at construction refreshes
 * every view on the first pass.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemIconBindingImpl extends ItemIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout iconFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout labelLayout;
    @NonNull
    private final android.widget.TextView labelView;

    /**
     * mapBindings fills a four-slot array from the root; with no includes and no id table the
     * views are found by their binding tags, and the private constructor casts by those indexes.
     */
    public ItemIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered because neither variable is observable, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.icon.setTag(null);
        this.iconFrame = (android.widget.FrameLayout) bindings[0];
        this.iconFrame.setTag(null);
        this.labelLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.labelLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        // The view tags are cleared once the views are collected, and setRootTag then marks the
        // root so a later bind can find this binding again.
        setRootTag(root);
        // Forces a first bind before any variable is set: with both variables null the label is
        // shown at normal size with no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the 0x4 bit alone is enough, because it lies in both the 0x5 and 0x6
                // masks used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidation until the next executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id stores nothing and returns false; a value of the wrong type
        // throws ClassCastException in the cast.
        boolean variableSet = true;
        // 3: model, 5: smallMode
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.domain.IconKind) variable);
        }
        else if (5 == variableId) {
            setSmallMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.domain.IconKind Model) {
        // The field is written before the dirty bit so the scheduled pass reads the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row share one pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSmallMode(@Nullable java.lang.Boolean SmallMode) {
        this.mSmallMode = SmallMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.articles.domain.IconKind model = mModel;
        java.lang.Boolean smallMode = mSmallMode;
        java.lang.String modelIconLabel = null;
        int modelIconRes = 0;
        int labelLayoutVisibility = 0;
        float verticalMargin = 0;
        float horizontalMargin = 0;
        float framePadding = 0;
        int labelVisibility = 0;
        boolean modelNone = false;
        boolean labelsmallmode = false;

        // Mask 0x5 is the model bit or the invalidate bit. A null model compares unequal to
        // IconKind.None, so the label layout stays visible, the icon gets resource 0 and the label
        // text is null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model == IconKind.None
                modelNone = (model) == (com.ellafen.vanguardia.feature.articles.domain.IconKind.None);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelNone) {
                        // The branch bits go into the local copy only and never reach mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                if (model != null) {
                    // read model.iconRes
                    modelIconRes = model.getIconRes();
                    // read model.iconLabel
                    modelIconLabel = model.getIconLabel();
                }
                // read model == IconKind.None ? GONE : VISIBLE
                labelLayoutVisibility = ((modelNone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 is the small-mode bit or the invalidate bit. safeUnbox turns a null flag into
        // false, so null selects the normal dimensions and a visible label, while true selects the
        // small dimensions and hides the label text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(smallMode)
                labelsmallmode = androidx.databinding.ViewDataBinding.safeUnbox(smallMode);
            if((dirtyFlags & 0x6L) != 0) {
                if(labelsmallmode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read safeUnbox(smallMode) ? @dimen/icon_small_vertical_margin : @dimen/icon_vertical_margin
                verticalMargin = ((labelsmallmode) ? (labelLayout.getResources().getDimension(com.ellafen.vanguardia.R.dimen.icon_small_vertical_margin)) : (labelLayout.getResources().getDimension(com.ellafen.vanguardia.R.dimen.icon_vertical_margin)));
                // read safeUnbox(smallMode) ? @dimen/icon_small_padding : @dimen/icon_padding
                framePadding = ((labelsmallmode) ? (iconFrame.getResources().getDimension(com.ellafen.vanguardia.R.dimen.icon_small_padding)) : (iconFrame.getResources().getDimension(com.ellafen.vanguardia.R.dimen.icon_padding)));
                // read safeUnbox(smallMode) ? @dimen/icon_small_horizontal_margin : @dimen/icon_horizontal_margin
                horizontalMargin = ((labelsmallmode) ? (labelLayout.getResources().getDimension(com.ellafen.vanguardia.R.dimen.icon_small_horizontal_margin)) : (labelLayout.getResources().getDimension(com.ellafen.vanguardia.R.dimen.icon_horizontal_margin)));
                // read safeUnbox(smallMode) ? View.GONE : View.VISIBLE
                labelVisibility = ((labelsmallmode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after both groups are computed. For example, setModel alone sets
        // 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so image and label update while padding
        // is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setImageResource(modelIconRes);
            // The label text shows only when the model is not None and small mode is off: the
            // layout hides for None and the text view hides in small mode.
            this.labelLayout.setVisibility(labelLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, modelIconLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // getDimension yields float pixels, and the padding adapters turn them into whole
            // pixels.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.iconFrame, framePadding);
            // The same horizontal value goes to start and end and the same vertical value to top
            // and bottom, so the label padding stays symmetric.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.labelLayout, horizontalMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.labelLayout, horizontalMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.labelLayout, verticalMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.labelLayout, verticalMargin);
            this.labelView.setVisibility(labelVisibility);
        }
    }
    /**
     * Every bit is set at first, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): smallMode
        flag 2 (0x4L): null
        higher flags record which branch of each conditional was taken
    flag mapping end*/
}

/*
 * Implements the competition row binding. setModel and setHandler each store a value, set one
 * dirty bit and request a rebind. executeBindings clears the bits under the lock and updates only
 * what changed. The model drives both the badge image, loaded through the project
 * BindingComponent, and the title text. The handler is read only when the root FrameLayout is
 * clicked, and it then receives the current model. A full rebind, flagged by 0x4, also installs
 * the click listener.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordetia.core.conf.BindingComponent;

public class RowIgolesBindingImpl extends RowIgolesBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mImage;
    @NonNull
    private final android.widget.TextView mTitle;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Three tagged views are mapped: index 0 is the FrameLayout root, 1 the badge ImageView and 2
     * the title TextView.
     */
    public RowIgolesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowIgolesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mImage = (android.widget.ImageView) bindings[1];
        this.mImage.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[2];
        this.mTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit, so the first pass wires the click listener and draws
        // the model, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing; 0x4 lies inside both masks 0x5 and 0x4, so one
                // full pass refreshes image, title and listener.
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
        // Id 30 selects the model and id 18 the handler; unknown ids return false without touching
        // state.
        if (30 == variableId) {
            setModel((com.lordetia.core.model.IGolesCompetition) variable);
        }
        else if (18 == variableId) {
            setHandler((com.lordetia.core.model.IGolesCompetition.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lordetia.core.model.IGolesCompetition Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.lordetia.core.model.IGolesCompetition.ClickCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new handler triggers a pass that
            // changes no view; the click path reads mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs mid-pass leave its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.model.IGolesCompetition model = mModel;
        java.lang.String modelBadge = null;
        com.lordetia.core.model.IGolesCompetition.ClickCallback handler = mHandler;
        java.lang.String modelTitle = null;

        // 0x5 matches a model change or a full rebind. For example, setModel sets 0x1, and 0x1 &
        // 0x5 = 1. With a null model both strings stay null and are still applied.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.badge
                    modelBadge = model.getBadge();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mBindingComponent is cast to the project BindingComponent, so a component of any
            // other type fails here. The two trailing booleans are fixed arguments to
            // Adapters.setImage.
            com.lordetia.core.binding.Adapters.setImage((BindingComponent) mBindingComponent, this.mImage, modelBadge, true, false);
            TextViewBindingAdapter.setText(this.mTitle, modelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lordetia.core.model.IGolesCompetition model = mModel;
        // handler
        com.lordetia.core.model.IGolesCompetition.ClickCallback handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNotNull = false;



        // A null handler turns the click into a no-op; the model is passed as read, null included.
        handlerJavaLangObjectNotNull = (handler) != (null);
        if (handlerJavaLangObjectNotNull) {
            handler.onItemClicked(model);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

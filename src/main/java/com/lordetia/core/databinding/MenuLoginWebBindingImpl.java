/*
 * Binds a MenuLoginWebViewModel to a ConstraintLayout that holds a WebView and a ProgressBar.
 * Setting the model, or a change in its webConfiguration or showProgress field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits and re-registers
 * listeners on both fields. It updates only the views whose inputs changed, setting up the WebView
 * through MenuLoginWebViewModel.setupWebView and showing or hiding the ProgressBar.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.signwall.MenuLoginWebViewModel;

public class MenuLoginWebBindingImpl extends MenuLoginWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;

    /**
     * Bits are 0x1 for a webConfiguration change, 0x2 for a showProgress change, 0x4 for a
     * replaced model and 0x8 for everything invalidated; the constructor's invalidateAll replaces
     * the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    public MenuLoginWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root at index 0, the WebView at 1 and the ProgressBar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuLoginWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of listener slots, used by the registrations with ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (WebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Runs the first full bind; with no model yet it hides the ProgressBar and passes null to
        // setupWebView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because it lies inside every mask that executeBindings
                // tests.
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
        // 30 is the id that setModel announces; any other id returns false.
        if (30 == variableId) {
            setModel((MenuLoginWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MenuLoginWebViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model re-reads and re-registers both
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots, and returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWebConfiguration((ObservableField<MenuLoginWebViewModel.WebConfiguration>) object, fieldId);
            case 1 :
                return onChangeModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelWebConfiguration(ObservableField<MenuLoginWebViewModel.WebConfiguration> ModelWebConfiguration, int fieldId) {
        // Only field id 0 sets the bit; that is the whole-object change that ObservableField.set
        // reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowProgress(ObservableBoolean ModelShowProgress, int fieldId) {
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
        synchronized(this) {
            // Swapping the bits out under the lock means a change that lands while the views
            // update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuLoginWebViewModel model = mModel;

        ObservableField<MenuLoginWebViewModel.WebConfiguration> modelWebConfiguration = null;
        ObservableBoolean modelShowProgress = null;
        int modelShowProgressVisibility = 0;
        MenuLoginWebViewModel.WebConfiguration modelWebGetConfiguration = null;
        boolean modelShowProgressGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means webConfiguration, model or all. A showProgress-only change gives 0x2, and
            // 0x2 & 0xd is 0, so the WebView is not set up again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.webConfiguration
                        modelWebConfiguration = model.getWebConfiguration();
                    }
                    // This runs even when the field is null, which drops any listener left on a
                    // previous model's field.
                    updateRegistration(0, modelWebConfiguration);


                    if (modelWebConfiguration != null) {
                        // read model.webConfiguration.get()
                        modelWebGetConfiguration = modelWebConfiguration.get();
                    }
            }
            // 0xe means showProgress, model or all; a null model or field leaves the flag false,
            // which gives GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.showProgress
                        modelShowProgress = model.getShowProgress();
                    }
                    updateRegistration(1, modelShowProgress);


                    if (modelShowProgress != null) {
                        // read model.showProgress.get()
                        modelShowProgressGet = modelShowProgress.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelShowProgressGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.showProgress.get() ? View.VISIBLE : View.GONE
                    modelShowProgressVisibility = ((modelShowProgressGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(modelShowProgressVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model, its field or the field's value is null.
            MenuLoginWebViewModel.setupWebView(this.webView, modelWebGetConfiguration);
        }
    }
}

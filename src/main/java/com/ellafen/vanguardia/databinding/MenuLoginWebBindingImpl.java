/*
 * Keeps the login WebView and its progress bar in step with a MenuLoginWebViewModel. Each of the
 * model's three observables (web configuration, show-progress flag, loading URL) owns one dirty
 * bit, the model itself owns 0x8 and full invalidation owns 0x10. Field callbacks and setModel set
 * bits, and executeBindings reads and clears them under the lock, re-registers observers on the
 * model's current fields and applies only the sections whose bits are set. WebView setup and URL
 * loading go through the binding component's WebViewBinding, so a component that provides it is
 * required.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.core.WebConfiguration;
import com.ellafen.vanguardia.feature.articles.presentation.detail.WebViewBinding;

public class MenuLoginWebBindingImpl extends MenuLoginWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so every bound view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public MenuLoginWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the WebView and 2 is the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuLoginWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 hold the webConfiguration, showProgress and
        // loadingUrl observables, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.webkit.WebView) bindings[1]
            );
        // Checked at construction because executeBindings calls getWebViewBinding on the component
        // on the first pass.
        ensureBindingComponentIsNotNull(WebViewBinding.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because each section's mask in executeBindings includes
                // 0x10.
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
        boolean variableSet = true;
            // 3 is the model's variable id; any other id is rejected with false.
            if (3 == variableId) {
                setModel((com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model sets 0x8, which every section mask includes, so all three fields are
            // read again and re-registered on the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWebConfiguration((ObservableField<WebConfiguration>) object, fieldId);
            case 1 :
                return onChangeModelShowProgress((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelLoadingUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField or ObservableBoolean reports when its whole value is
     * set; each handler sets only its own bit so only the matching section reruns.
     */
    private boolean onChangeModelWebConfiguration(ObservableField<WebConfiguration> ModelWebConfiguration, int fieldId) {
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
    private boolean onChangeModelLoadingUrl(ObservableField<java.lang.String> ModelLoadingUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<WebConfiguration> modelWebConfiguration = null;
        int modelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String modelLoadingUrl = null;
        boolean modelShowProgress = false;
        ObservableBoolean modelShowProgress1 = null;
        ObservableField<java.lang.String> modelLoadingUrl1 = null;
        com.ellafen.vanguardia.core.WebConfiguration modelWebConfigurationJavaLangObjectNull = null;

        // The flags are copied and cleared in one locked step, so a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebViewModel model = mModel;
        // 0x1f is the union of every input bit, 0x1 to 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is webConfiguration (0x1) plus model (0x8) plus full invalidation (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.webConfiguration
                            modelWebConfiguration = model.getWebConfiguration();
                        }
                        // Moves the slot 0 observer onto the current field; with a null model the
                        // slot is cleared and the configuration stays null.
                        updateRegistration(0, modelWebConfiguration);


                        if (modelWebConfiguration != null) {
                            // read model.webConfiguration.get()
                            modelWebConfigurationJavaLangObjectNull = modelWebConfiguration.get();
                        }
                }
                // 0x1a is showProgress (0x2) plus 0x8 plus 0x10; a null model or field leaves
                // showProgress false, which maps to GONE.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (model != null) {
                            // read model.showProgress
                            modelShowProgress1 = model.getShowProgress();
                        }
                        updateRegistration(1, modelShowProgress1);


                        if (modelShowProgress1 != null) {
                            // read model.showProgress.get()
                            modelShowProgress = modelShowProgress1.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(modelShowProgress) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read model.showProgress.get() ? View.VISIBLE : View.GONE
                        modelShowProgressViewVISIBLEViewGONE = ((modelShowProgress) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x1c is loadingUrl (0x4) plus 0x8 plus 0x10; a null model or field leaves the
                // URL null.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (model != null) {
                            // read model.loadingUrl
                            modelLoadingUrl1 = model.getLoadingUrl();
                        }
                        updateRegistration(2, modelLoadingUrl1);


                        if (modelLoadingUrl1 != null) {
                            // read model.loadingUrl.get()
                            modelLoadingUrl = modelLoadingUrl1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, showProgress true gives VISIBLE, while false or an absent model gives
            // GONE.
            this.mboundView2.setVisibility(modelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs before the URL is set in the same pass, so on the first pass (0x10) the WebView
            // is configured first; the configuration may be null.
            this.mBindingComponent.getWebViewBinding().setupWebView(this.webView, modelWebConfigurationJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the URL, possibly null, to the component's WebViewBinding along with the
            // WebView.
            this.mBindingComponent.getWebViewBinding().setLoadingUrl(this.webView, modelLoadingUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.webConfiguration
        flag 1 (0x2L): model.showProgress
        flag 2 (0x4L): model.loadingUrl
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}

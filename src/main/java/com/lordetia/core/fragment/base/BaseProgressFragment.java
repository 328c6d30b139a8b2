/*
 * Adds a progress view, found in the layout and themed by initializeProgress, that the fragment
 * shows, hides, resizes and uses to report errors.
 */
package com.lordetia.core.fragment.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.model.Theme;
import com.lordetia.core.ui.view.GGProgressView;

public class BaseProgressFragment extends BaseFragment{

    private GGProgressView mProgress;

    /**
     * Must run before setProgressHeight, which uses the view directly; the other methods do
     * nothing until it has run.
     */
    protected void initializeProgress(View layout, Theme theme) {
        mProgress = (GGProgressView)layout.findViewById(R.id.view_progress);
        mProgress.setTheme(theme);
    }

    protected void showProgress() {
        if (mProgress != null) {
            mProgress.show();
        }
    }

    protected void hideProgress() {
        if (mProgress != null) {
            mProgress.hide();
        }
    }

    protected void setProgressHeight(int height) {
        FrameLayout.LayoutParams params
                = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        mProgress.setLayoutParams(params);
    }

    /**
     * While the progress view is showing, the error appears inside it and textResId is not used;
     * otherwise the host activity shows the message, and only if the fragment is attached.
     */
    protected void displayErrorMessage(int textResId) {

        if (mProgress != null && mProgress.isShowing()) {
            mProgress.showError(false);
        }
        else if (isAdded()) {
            BaseActivity activity = getBaseActivity();
            activity.displayErrorMessage(textResId);
        }
    }
}

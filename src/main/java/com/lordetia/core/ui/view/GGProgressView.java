/*
 * Progress and error indicator that inflates view_gg_progress into itself and switches between a
 * spinner, an error message, or nothing. show and showError each make the container visible with
 * one of the two children, hide collapses it, and setTheme restyles the error text. Because
 * inflate attaches the layout to this view, mContainer is this view itself, so hide and isShowing
 * act on the whole widget.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.model.Theme;

public class GGProgressView extends RelativeLayout {

    private TextView mError;
    private ProgressBar mProgress;
    private View mContainer;

    public GGProgressView(final Context context) {
        super(context);

        this.initialize();
    }

    public GGProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.initialize();
    }

    public void show() {
        mProgress.setVisibility(View.VISIBLE);
        mError.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
    }

    /**
     * usingPadding picks the bordered round background instead of the plain one.
     */
    public void showError(final boolean usingPadding) {
        mError.setBackgroundResource(usingPadding ? R.drawable.bg_round_shape_border : R.drawable.bg_round_shape);

        mProgress.setVisibility(View.GONE);
        mError.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mContainer.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return mContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * The theme supplies a color resource for the error text and a drawable resource drawn above
     * it.
     */
    public void setTheme(final Theme theme) {
        mError.setTextColor(getResources().getColor(theme.getErrorTextColor()));
        mError.setCompoundDrawablesWithIntrinsicBounds(0, theme.getErrorIconResId(), 0, 0);
    }

    private void initialize() {
        mContainer = inflate(getContext(), R.layout.view_gg_progress, this);
        mProgress = (ProgressBar) findViewById(R.id.pb_gg_p_progress);
        mError = (TextView) findViewById(R.id.tv_gg_p_error);
    }
}

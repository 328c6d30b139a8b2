/*
 * Holds four edge values (left, top, right, bottom) and writes them either as a view's padding or
 * as margins on a layout params object. The values come from a constructor, the setters, or one of
 * the perform methods, which load them from dimension resources. setPaddingToView and
 * setMarginToLayout only copy the current fields, so the values must be set before either is
 * called.
 */
package com.lordetia.core.helper;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.lordetia.core.R;

public class ViewMarginsHelper {

    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    /**
     * Starts all four edges at zero through defaultValues, so applying an untouched instance
     * clears padding or margins.
     */
    public ViewMarginsHelper() {
        defaultValues();
    }

    public void setPaddingToView(View view) {
        view.setPadding(mLeft, mTop, mRight, mBottom);
    }

    /**
     * The argument is a params object, not a view; only that object is changed in place, and
     * nothing here asks the view for a new layout.
     */
    public void setMarginToLayout(ViewGroup.MarginLayoutParams view) {
        view.setMargins(mLeft, mTop, mRight, mBottom);
    }

    private void defaultValues() {
        mLeft = 0;
        mTop = 0;
        mRight = 0;
        mBottom = 0;
    }

    /**
     * Constructor that allow specify each margin value
     */
    public ViewMarginsHelper(int left, int top, int right, int bottom) {
        mLeft       = left;
        mTop        = top;
        mRight      = right;
        mBottom     = bottom;
    }

    /**
     * Sets all the same margin values
     */
    public ViewMarginsHelper(int margin) {
        mLeft       = margin;
        mTop        = margin;
        mRight      = margin;
        mBottom     = margin;
    }

    /**
     * Method that sets all the same margin values
     */
    public void setMargins(int margin) {
        mLeft       = margin;
        mTop        = margin;
        mRight      = margin;
        mBottom     = margin;
    }

    /**
     * Getters and Setters
     */
    public int getLeft() {
        return mLeft;
    }

    public void setLeft(int left) {
        mLeft = left;
    }

    public int getTop() {
        return mTop;
    }

    public void setTop(int top) {
        mTop = top;
    }

    public int getRight() {
        return mRight;
    }

    public void setRight(int right) {
        mRight = right;
    }

    public int getBottom() {
        return mBottom;
    }

    public void setBottom(int bottom) {
        mBottom = bottom;
    }

    /**
     * getDimension returns pixels as a float, which is rounded before the fixed offsets are taken
     * off, so a small dimension can give a negative edge. For example, a header top dimension of
     * 10px gives 10 - 18 = -8.
     */
    public void performHeaderColorMarginList(Resources resources) {
        this.setLeft(Math.round(resources.getDimension(R.dimen.sh_sym_padding_left)) - 2);
        this.setTop(Math.round(resources.getDimension(R.dimen.sh_sym_padding_header_top)) - 18);
        this.setRight(Math.round(resources.getDimension(R.dimen.sh_sym_padding_right)) - 2);
        this.setBottom(Math.round(resources.getDimension(R.dimen.no_value)));
    }

    /**
     * Top is not set here, so it keeps whatever value it held before: zero from the no-argument
     * constructor, or a value from an earlier setter or perform call.
     */
    public void performTitleColorMarginList(Resources resources) {
        this.setLeft(Math.round(resources.getDimension(R.dimen.sh_color_padding)) - 2);
        this.setRight(Math.round(resources.getDimension(R.dimen.sh_color_padding)) - 2);
        this.setBottom(Math.round(resources.getDimension(R.dimen.no_value)) - 2);
    }

    public void performSubtitleColorMarginList(Resources resources) {
        this.setLeft(Math.round(resources.getDimension(R.dimen.sh_color_padding)) - 2);
        this.setTop(Math.round(resources.getDimension(R.dimen.no_value)));
        this.setRight(Math.round(resources.getDimension(R.dimen.sh_color_padding)) - 2);
        this.setBottom(Math.round(resources.getDimension(R.dimen.no_value)));
    }

    /**
     * Gives all four edges the same resource value, the same result as setMargins(int) with that
     * rounded dimension.
     */
    public void performContentPaddingColor(Resources resources) {
        this.setLeft(Math.round(resources.getDimension(R.dimen.sv_color_content_padding)));
        this.setTop(Math.round(resources.getDimension(R.dimen.sv_color_content_padding)));
        this.setRight(Math.round(resources.getDimension(R.dimen.sv_color_content_padding)));
        this.setBottom(Math.round(resources.getDimension(R.dimen.sv_color_content_padding)));
    }
}

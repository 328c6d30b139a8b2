/*
 * ViewPager subclass that adds canScroll, reporting from the adapter and current page whether a
 * swipe could change page.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

// View pager that workarounds nested View Pager
public class GGNestedViewPager extends ViewPager {

    public GGNestedViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GGNestedViewPager(final Context context) {
        super(context);
    }

    /**
     * Negative deltaX asks for a next page, otherwise a previous one: with 3 pages on page 2,
     * deltaX -5 gives false; no adapter gives false.
     */
    public boolean canScroll(final int deltaX) {
        final PagerAdapter adapter = this.getAdapter();
        if (adapter != null) {
            return (deltaX < 0) ? this.getCurrentItem() < (adapter.getCount() - 1) : this.getCurrentItem() > 0;
        }
        return false;
    }
}

/*
 * Extends ViewPager so that the user's swipes are ignored until setEnableSwipe(true) is called,
 * which leaves page changes to code such as setCurrentItem.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose pages change by code only, unless swiping is enabled.
 */
public class NonSwipeableViewPager extends ViewPager {

    private boolean mEnableSwipe;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwipe(boolean enableSwipe) {
        mEnableSwipe = enableSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swiping starts off. While it is off, both touch hooks return false without calling
        // ViewPager's handling, so the pager neither intercepts nor consumes touches and its
        // children still receive them.
        return mEnableSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mEnableSwipe && super.onTouchEvent(ev);
    }
}

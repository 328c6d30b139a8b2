// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator, not served by Maven
// Central): the row of dots of com.rd's PageIndicatorView stand-in, one per page of the ViewPager given to
// setViewPager, the current one filled darker. It follows the pager's page (and setCurrentItem) and passes
// the pager's page changes on to the listener given to setOnPageChangeListener.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public class CirclePageIndicator extends PageIndicatorView {

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    private final ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            setSelection(position);
            if (listener != null) listener.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (listener != null) listener.onPageScrollStateChanged(state);
        }
    };

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != pager) {
            if (viewPager != null) {
                viewPager.removeOnPageChangeListener(pagerListener);
            }
            viewPager = pager;
            if (pager != null) {
                pager.addOnPageChangeListener(pagerListener);
            }
        }
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        setCount(adapter == null ? 0 : adapter.getCount());
        if (pager != null) {
            setSelection(pager.getCurrentItem());
        }
    }

    public void setCurrentItem(int item) {
        if (viewPager != null && viewPager.getCurrentItem() != item) {
            viewPager.setCurrentItem(item);
        }
        setSelection(item);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }
}

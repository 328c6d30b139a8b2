/*
 * Hosts one WBHolder's root view for HTML widget content; it is acquired on the first setHtml
 * carrying new content and released in close. Content is pushed again only when the string's hash
 * differs from the last one stored. URL clicks pass through a fixed inner interceptor that asks
 * whatever delegate is set at that moment, so setInterceptor works before or after the holder
 * exists.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lordetia.core.helper.WBHolder;

import java.io.Closeable;
import java.io.IOException;

public class WidgetFrameLayout extends FrameLayout implements Closeable {

    private WBHolder mWBHolder;

    /**
     * Hash of the last HTML applied, and 0 after close; a new string whose hash matches this value
     * is skipped.
     */
    private int lastHtml;

    private WBHolder.WidgetUrlInterceptor mDelegateInterceptor;

    private WBHolder.WidgetUrlInterceptor mWidgetInterceptor = new WBHolder.WidgetUrlInterceptor() {
        @Override
        public boolean shouldOverrideUrl(String href) {
            // Without a delegate, no URL is overridden.
            return mDelegateInterceptor != null && mDelegateInterceptor.shouldOverrideUrl(href);
        }
    };

    public WidgetFrameLayout(Context context) {
        super(context);
    }

    public WidgetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WidgetFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void close() throws IOException {
        // Views are removed before the holder is released, and clearing the interceptor first
        // keeps the released holder from calling back into this view.
        removeAllViews();
        if (mWBHolder != null) {
            mWBHolder.setWidgetUrlInterceptor(null);
            WBHolder.release(mWBHolder);
            mWBHolder = null;
            lastHtml = 0;
        }
    }

    public void setHtml(String html) {
        // html must not be null, since hashCode is called on it.
        int newHtml = html.hashCode();
        if (lastHtml != newHtml) {
            lastHtml = newHtml;
            if (mWBHolder == null) {
                // Acquired only once and kept across later calls until close releases it.
                mWBHolder = WBHolder.acquire(getContext(), this, false, null, false, null);
                mWBHolder.setWidgetUrlInterceptor(mWidgetInterceptor);
                addView(mWBHolder.getRoot());
            }
            mWBHolder.setWidgetContents(html);
        }
    }

    public void setInterceptor(WBHolder.WidgetUrlInterceptor interceptor) {
        mDelegateInterceptor = interceptor;
    }

}

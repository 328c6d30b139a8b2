/*
 * Runs a rotating headline ticker. The layout itself is a ViewFlipper that gets one inflated
 * include_ticker child per element. When there is more than one element, a Handler advances it
 * every three seconds: each step stores the next position in the row, flips to the next child and
 * rebinds that child through decorate. An attach listener restarts the cycle when the view returns
 * to a window and stops it when the view leaves.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.TickerContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Theme;

public class TickerContentRowViewHolder extends ContentRowViewHolder<TickerContentRow> {

    private static final String TAG = "TickerContentRowViewHolder";
    private ViewFlipper mSwitcher;
    /**
     * Created on the thread that builds the holder, so its callbacks run on that thread's looper.
     * All scheduling goes through it, and removeCallbacksAndMessages(null) clears every pending
     * step.
     */
    private final Handler mHandler = new Handler();

    public TickerContentRowViewHolder(final TickerContentRow row, View layout, Theme theme) {
        super(layout, theme);
        mSwitcher = (ViewFlipper) layout;
        LayoutInflater inflater = LayoutInflater.from(mSwitcher.getContext());
        for(Element element : row.getElements()){
            mSwitcher.addView(inflater.inflate(R.layout.include_ticker, mSwitcher, false));
        }
        if(row.getElements().size() > 1){
           refresh(row);
        }
        mSwitcher.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Pending steps are removed first, so reattaching does not start a second cycle
                // alongside the one scheduled in the constructor.
                mHandler.removeCallbacksAndMessages(null);
                if(row.getElements().size() > 1){
                    refresh(row);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mHandler.removeCallbacksAndMessages(null);
            }
        });
    }

    // Advances the ticker to the next element every 3 seconds, rescheduling itself
    private void refresh(final TickerContentRow row) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    row.setCurrentPosition(getNextChild());
                    mSwitcher.showNext();
                    decorate(mSwitcher.getContext(), row);
                    refresh(row);
                }catch (Exception exc){
                    LogHelper.w(TAG, "Error while refreshing ticker", exc);
                }
            }
        }, 3000L);
    }

    private int getNextChild() {
        int curIndex = mSwitcher.indexOfChild(mSwitcher.getCurrentView());
        // Wraps around: with three children, index 2 gives 0 and index 0 gives 1. This matches the
        // child that showNext moves to.
        return curIndex == mSwitcher.getChildCount() - 1 ? 0 : curIndex + 1;
    }

    @Override
    public void decorate(Context ctx, TickerContentRow row) {
        final Element element = row.getCurrentElement();
        if(element != null){
            View currentView = mSwitcher.getCurrentView();
            TextView title = (TextView) currentView.findViewById(R.id.tv_ticker_title);
            UiHelper.ellipsize(title, 2, element.getTitle());
            currentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContentHelper.startDetailActivity(ctx, element);
                }
            });
        }
    }
}

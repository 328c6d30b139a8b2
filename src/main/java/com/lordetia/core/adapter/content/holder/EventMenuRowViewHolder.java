/*
 * Binds an event row shown in a menu. It has the same fields and state-driven date and time badges
 * as the content event row, but the title, text and location are forced to opaque white. The row
 * background is always the fixed menu selector, whatever the state, and the constructor applies no
 * theme background.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.EventContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.repository.EventState;

public class EventMenuRowViewHolder extends ContentRowViewHolder<EventContentRow> {
    private TextView mTitle;
    private TextView mText;
    private TextView mDate;
    private TextView mTime;
    private TextView mLocation;
    private View mLayout;

    public EventMenuRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
        mTitle = (TextView) layout.findViewById(R.id.tv_event_title);
        mText = (TextView) layout.findViewById(R.id.tv_event_text);
        mDate = (TextView) layout.findViewById(R.id.tv_event_date);
        mTime = (TextView) layout.findViewById(R.id.tv_event_time);
        mLocation = (TextView) layout.findViewById(R.id.tv_event_location);
        mLayout = layout;
    }

    @Override
    public void decorate(Context ctx, EventContentRow row) {
        UiHelper.setTextOrHideIfEmpty(mTitle, row.getTitle());
        UiHelper.setTextOrHideIfEmpty(mText, row.getText());
        // 0xFFFFFFFF is opaque white in ARGB; the colours are reapplied on every bind, so recycled
        // rows stay white.
        mTitle.setTextColor(0xFFFFFFFF);
        mText.setTextColor(0xFFFFFFFF);
        mLocation.setTextColor(0xFFFFFFFF);
        // The time colour is not forced here because decorateState sets it from the state.
        UiHelper.setTextOrHideIfEmpty(mTime, row.getTime());
        UiHelper.setTextOrHideIfEmpty(mLocation, row.getLocation());
        decorateState(ctx, row);
    }

    private void decorateState(Context ctx, EventContentRow row) {
        EventState state = row.getState();
        Resources res = ctx.getResources();

        mDate.setBackgroundResource(state.getDateBackgroundResource());
        mDate.setTextColor(res.getColor(state.getIndicatorTextColor()));
        // TODAY and IN_PROGRESS show the state's label in place of the date, and other states show
        // the row's date; badge backgrounds and colours still follow the state.
        if (state == EventState.TODAY || state == EventState.IN_PROGRESS) {
            UiHelper.setTextOrHideIfEmpty(mDate, ctx.getString(state.getLabelResource()));
        }
        else {
            UiHelper.setTextOrHideIfEmpty(mDate, row.getDate());
        }

        mTime.setBackgroundResource(state.getTimeBackgroundResource());
        mTime.setTextColor(res.getColor(state.getIndicatorTextColor()));

        // Unlike the content event row, the state's background is not used here; every state gets
        // the same menu selector background.
        mLayout.setBackgroundResource(R.drawable.bg_event_menu_row_selector);
    }
}

/*
 * Fills one top-ranked cell from a TopItemContentRow. It sets the photo, title, indicator text, a
 * count label chosen by the times value and the background drawables, and adds a click listener
 * that opens the item's element. A null item makes the cell INVISIBLE, so its space in the row is
 * kept.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.TopItemContentRow;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;

public class TopItemContentRowViewHolder {

    private ImageView mPhoto;
    private TextView mTitle;
    /**
     * The indicator is a TextView holding item.getIndicatorValue(), shown on a dark or light
     * background depending on isDarkItem.
     */
    private TextView mIndicator;
    private TextView mTimes;
    private View mLayout;

    public TopItemContentRowViewHolder(View layout){
        mPhoto = (ImageView) layout.findViewById(R.id.top_item_photo);
        mTitle = (TextView) layout.findViewById(R.id.top_item_title);
        mIndicator = (TextView) layout.findViewById(R.id.top_item_indicator);
        mTimes = (TextView) layout.findViewById(R.id.top_item_times);
        mLayout = layout;
        UiHelper.setViewItemHeight43(layout, mPhoto);
    }

    public void decorate(Context ctx, final TopItemContentRow item){

        if(item != null){
            ImageHelper.loadImage(ctx, item.getPhoto(), mPhoto);
            UiHelper.setTextOrHideIfEmpty(mTitle, item.getTitle());
            UiHelper.setTextOrHideIfEmpty(mIndicator, item.getIndicatorValue());
            Resources res = ctx.getResources();

            // The times string picks the label. "0" hides it, "1" uses top_shared_lbl_unique, and
            // any other value, for example "12", is formatted into top_shared_lbl with "12" as the
            // argument.
            if(item.getTimes().contentEquals("0")){
                mTimes.setVisibility(View.GONE);
            }else if(item.getTimes().contentEquals("1")){
                // Visibility is set back to VISIBLE because an earlier bind with "0" may have
                // hidden this reused view.
                mTimes.setVisibility(View.VISIBLE);
                UiHelper.setTextOrHideIfEmpty(mTimes, res.getString(R.string.top_shared_lbl_unique, item.getTimes()));
            }else{
                mTimes.setVisibility(View.VISIBLE);
                UiHelper.setTextOrHideIfEmpty(mTimes, res.getString(R.string.top_shared_lbl, item.getTimes()));
            }

            mLayout.setBackgroundResource(R.drawable.bg_top_selector_light);
            if(item.isDarkItem()){
                mIndicator.setBackgroundResource(R.drawable.bg_top_indicator_dark);
            }else{
                mIndicator.setBackgroundResource(R.drawable.bg_top_indicator_light);
            }
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContentHelper.startDetailActivity(ctx, item.getElement());
                }
            });
            // Restored explicitly, since an earlier null item may have left the cell INVISIBLE.
            mLayout.setVisibility(View.VISIBLE);
        }else{
            mLayout.setVisibility(View.INVISIBLE);
        }

    }
}

/*
 * Binds a StoryContentRow. Title, epigraph, picture and date views are found once in the
 * constructor and refilled by decorate on each bind. The title is passed to UiHelper.ellipsize
 * with a limit of three lines.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.StoryContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Theme;

public class StoryContentRowViewHolder extends ContentRowViewHolder<StoryContentRow> {

    private TextView mTitle;
    private TextView mEpigraph;
    private ImageView ivPicture;
    private TextView mDate;
    /**
     * Chosen at construction; when false, the date stays hidden for every story row.
     */
    private boolean mDisplayDate;


    public StoryContentRowViewHolder(View layout, Theme theme, boolean displayDate) {
        super(layout, theme);
        mTitle = (TextView) layout.findViewById(R.id.tv_content_title);
        mEpigraph = (TextView) layout.findViewById(R.id.tv_content_epigraph);
        ivPicture = (ImageView) layout.findViewById(R.id.iv_content_picture);
        mDate = (TextView) layout.findViewById(R.id.tv_content_date);
        mDisplayDate = displayDate;
    }

    @Override
    public void decorate(Context ctx, StoryContentRow row) {
        UiHelper.ellipsize(mTitle, 3, row.getTitle());
        UiHelper.setTextOrHideIfEmpty(mEpigraph, row.getEpigraph());
        // The date appears only if this holder allows dates and the row's date is non-empty.
        // Otherwise it is GONE, so a reused holder does not show the previous row's date.
        if(mDisplayDate && !TextUtils.isEmpty(row.getDate())){
            mDate.setText(row.getDate());
            mDate.setVisibility(View.VISIBLE);
        }else{
            mDate.setVisibility(View.GONE);
        }
        ImageHelper.loadImage(ctx, row.getPhoto(), ivPicture);
    }

}

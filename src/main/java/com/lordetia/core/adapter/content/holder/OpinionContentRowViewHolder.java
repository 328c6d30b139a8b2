/*
 * Binds an OpinionContentRow. Title, author, picture and date views are found once in the
 * constructor, and decorate refills them on each bind. The title is passed to UiHelper.ellipsize
 * with a limit of three lines.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.adapter.content.OpinionContentRow;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Theme;

public class OpinionContentRowViewHolder extends ContentRowViewHolder<OpinionContentRow> {

    private TextView mTitle;
    private TextView mAuthor;
    private ImageView ivPicture;
    private TextView mDate;
    /**
     * Fixed at construction; false keeps the date hidden for every opinion row.
     */
    private boolean mDisplayDate;


    public OpinionContentRowViewHolder(View layout, Theme theme, boolean displayDate) {
        super(layout, theme);
        mTitle = (TextView) layout.findViewById(R.id.tv_content_title);
        mAuthor = (TextView) layout.findViewById(R.id.tv_content_author);
        ivPicture = (ImageView) layout.findViewById(R.id.iv_content_picture);
        mDate = (TextView) layout.findViewById(R.id.tv_content_date);
        mDisplayDate = displayDate;
    }

    @Override
    public void decorate(Context ctx, OpinionContentRow row) {
        UiHelper.ellipsize(mTitle, 3, row.getTitle());
        UiHelper.setTextOrHideIfEmpty(mAuthor, row.getAuthor());
        // The date is shown only when this holder allows dates and the row's date is non-empty.
        // The else branch resets it to GONE so a reused holder does not show the date of the row
        // it displayed before.
        if(mDisplayDate && !TextUtils.isEmpty(row.getDate())){
            mDate.setText(row.getDate());
            mDate.setVisibility(View.VISIBLE);
        }else{
            mDate.setVisibility(View.GONE);
        }
        ImageHelper.loadImage(ctx, row.getPhoto(), ivPicture);
    }

}

/*
 * Fills one cell of a tablet row from a single Element. The constructor finds the cell by id
 * inside the shared row layout, sizes it from the given width with a 0.3 factor, and stretches it
 * to the row height. Decorate then either shows the element and makes the cell open its detail
 * screen, or blanks the cell. TabletContentRowViewHolder owns three of these, one per cell.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Element;

public class TabletContentRowItemViewHolder {

    private TextView mTitle;
    private TextView mEpigraph;
    private ImageView mIndicator;
    private ImageView mPhoto;
    private TextView mDate;
    private View mContainer;
    private boolean mDisplayDate;

    public TabletContentRowItemViewHolder(View layout, int itemId, int width, boolean displayDate){
        mContainer = layout.findViewById(itemId);
        mTitle = (TextView) mContainer.findViewById(R.id.tv_title);
        mEpigraph = (TextView) mContainer.findViewById(R.id.tv_epigraph);
        mPhoto = (ImageView) mContainer.findViewById(R.id.iv_photo);
        mIndicator = (ImageView) mContainer.findViewById(R.id.iv_content_type_indicator);
        mDate = (TextView) mContainer.findViewById(R.id.tv_content_date);
        UiHelper.initTabletContentRowItemSize(width, 0.3f, mContainer, mPhoto);
        mDisplayDate = displayDate;
        fixSelectorHeight();
    }

    /**
     * Forces the cell's height to MATCH_PARENT so it spans the full row. The cast requires the
     * cell's parent to be a LinearLayout; any other parent throws a ClassCastException here.
     */
    private void fixSelectorHeight(){
        ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
        ((LinearLayout.LayoutParams)lp).height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void decorate(Context ctx, final Element element) {
        // A null element, an element with no content type, and an ADV element all take the blank
        // branch.
        if(element != null && element.getContentType() != null && element.getContentType() != ContentType.ADV){
            UiHelper.setTextOrHideIfEmpty(mTitle, element.getTitle());
            // With dates enabled, the epigraph text is set directly instead of through the
            // hide-if-empty helper, so an empty epigraph does not change the view's visibility.
            if(mDisplayDate){
                mEpigraph.setText(ContentHelper.getElementEpigraph(element));
            }else{
                UiHelper.setTextOrHideIfEmpty(mEpigraph, ContentHelper.getElementEpigraph(element));
            }

            if(mDisplayDate && !TextUtils.isEmpty(element.getDate())){
                mDate.setText(element.getDate());
                mDate.setVisibility(View.VISIBLE);
            }else{
                mDate.setVisibility(View.GONE);
            }

            ImageHelper.loadImage(ctx, ContentHelper.getElementPhoto(element), mPhoto);
            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContentHelper.startDetailActivity(ctx, element);
                }
            });
            UiHelper.setContentIndicator(mIndicator, element.getContentType());
        }else{
            mPhoto.setImageResource(android.R.color.transparent);
            mTitle.setText("");
            mEpigraph.setText("");
            mContainer.setOnClickListener(null);
            UiHelper.setContentIndicator(mIndicator, null);
        }
    }
}

/*
 * Holds one tile of the four-story row. The constructor finds the tile's views inside the
 * container with the given id and sizes it. decorate either fills the tile from an element with a
 * click that opens the detail screen, or clears it when the element is null.
 */
package com.lordetia.core.adapter.content.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Element;

public class BreakingNews4ItemViewHolder {
    private View mContainer;
    private TextView mTitle;
    private TextView mEpigraph;
    private ImageView mPhoto;
    private ImageView mIndicator;

    public BreakingNews4ItemViewHolder(View layout, int itemId, int desiredHeight) {
        mContainer = layout.findViewById(itemId);
        mTitle = (TextView) mContainer.findViewById(R.id.tv_title);
        mEpigraph = (TextView) mContainer.findViewById(R.id.tv_epigraph);
        mPhoto = (ImageView) mContainer.findViewById(R.id.iv_photo);
        mIndicator = (ImageView) mContainer.findViewById(R.id.iv_content_type_indicator);
        // The value passed in as desiredHeight is the parent's width, so the tile height comes
        // from that width combined with a 0.5 factor.
        UiHelper.initHeightByPercentage(desiredHeight, 0.5f, mContainer);
    }

    public void decorate(final Context ctx, final Element element, int index) {
        if (element != null) {
            UiHelper.setTextOnBreaking4(mTitle, mEpigraph, element.getTitle(), element.getEpigraph(), index);
            ImageHelper.loadImage(ctx, ContentHelper.getElementPhoto(element), mPhoto);
            // The listener is rebuilt on each bind, so the captured element matches the one now
            // displayed.
            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContentHelper.startDetailActivity(ctx, element);
                }
            });
            UiHelper.setContentIndicator(mIndicator, element.getContentType());
        }
        else {
            // Unlike the three-story tile, the empty case passes an empty path to the image loader
            // instead of setting a placeholder, then clears the text, the click listener and the
            // indicator.
            ImageHelper.loadImage(ctx, "", mPhoto);
            mTitle.setText("");
            mEpigraph.setText("");
            mContainer.setOnClickListener(null);
            UiHelper.setContentIndicator(mIndicator, null);
        }
    }
}

/*
 * Row holder for video list rows that reuses the horizontal scroll behaviour unchanged: binding
 * hands the row's elements to the scroll view.
 */
package com.lordetia.core.adapter.content.holder;

import android.view.View;

import com.lordetia.core.adapter.content.VideoListContentRow;
import com.lordetia.core.adapter.content.holder.base.HorizontalScrollViewContentRowHolder;
import com.lordetia.core.model.Theme;

public class VideoListContentRowViewHolder extends HorizontalScrollViewContentRowHolder<VideoListContentRow> {
    public VideoListContentRowViewHolder(View layout, Theme theme) {
        super(layout, theme);
    }
}

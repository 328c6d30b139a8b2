/*
 * A horizontally scrolling row of video elements. It supplies only its row type and takes its
 * non-clickable behaviour and the caller's element list from its base classes.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.HorizontalScrollViewContentRow;
import com.lordetia.core.model.Element;

import java.util.List;

public class VideoListContentRow extends HorizontalScrollViewContentRow {

    private VideoListContentRow(List<Element> elements) {
        super(elements);
    }

    public static VideoListContentRow from(List<Element> elements) {
        return new VideoListContentRow(elements);
    }

    @Override
    public ContentRowType getType() {
        return ContentRowType.VIDEOS;
    }
}

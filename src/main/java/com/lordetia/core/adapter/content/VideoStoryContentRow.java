/*
 * Builds the row for a single video story from one Element. It copies the title, epigraph, date
 * and, when present, the photo, and stores the element itself as the row's only entry.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.EpigraphPhotoContentRow;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.model.Element;

public class VideoStoryContentRow extends EpigraphPhotoContentRow {

    private VideoStoryContentRow() { }

    public static VideoStoryContentRow from(Element element) {
        VideoStoryContentRow videoStoryContentRow = new VideoStoryContentRow();
        videoStoryContentRow.setTitle(element.getTitle());
        videoStoryContentRow.setEpigraph(element.getEpigraph());
        videoStoryContentRow.setDate(element.getDate());
        // Without a small photo, the photo field is left null rather than looked up.
        if (element.getPhotoSmall() != null) {
            videoStoryContentRow.setPhoto(ContentHelper.getElementPhoto(element));
        }
        videoStoryContentRow.add(element);
        return videoStoryContentRow;
    }

    @Override
    public ContentRowType getType() {
        return ContentRowType.VIDEO_STORY;
    }
}

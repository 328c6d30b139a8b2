/*
 * Maps each element of a vertical list to the row class for its content type. Ads use the shared
 * ad path, and gallery, event, opinion, story and video-story elements each get their own row
 * type.
 */
package com.lordetia.core.adapter.content.converter;

import com.lordetia.core.adapter.content.EventContentRow;
import com.lordetia.core.adapter.content.ImageGalleryContentRow;
import com.lordetia.core.adapter.content.OpinionContentRow;
import com.lordetia.core.adapter.content.StoryContentRow;
import com.lordetia.core.adapter.content.VideoStoryContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Template;

public class VerticalListConverter extends ListConverter {

    private static final String TAG = "VerticalListConverter";

    @Override
    protected ContentRow createListContentRow(Element element, Template template) {
        ContentRow contentRow = null;
        // Elements without a content type are left out, since convert drops null rows; checking
        // first also keeps the switch from receiving null.
        if(element.getContentType() == null){
            return null;
        }
        switch (element.getContentType()) {
            // With ads disabled this returns null, and the ad slot disappears from the list.
            case ADV:
                contentRow = createAdContentRow(element);
                break;
            case IMAGE_GALLERY:
                contentRow = ImageGalleryContentRow.from(element);
                break;
            case EVENT:
                contentRow = EventContentRow.from(element);
                break;
            case OPINION:
                contentRow = OpinionContentRow.from(element);
                break;
            case STORY:
                contentRow = StoryContentRow.from(element);
                break;
            case VIDEO_STORY:
                contentRow = VideoStoryContentRow.from(element);
                break;
            // Any other content type is logged as an error and gives null, so that element is
            // skipped.
            default:
                LogHelper.e(TAG, "Cannot resolve row class form ContentRow.Type = "+ element.getContentType().toString());
                break;
        }
        return contentRow;
    }

}

/*
 * Converts event-list blocks. Ads go through the shared ad path, and every other element becomes
 * an EventContentRow whose state comes from the block template rather than from the element.
 */
package com.lordetia.core.adapter.content.converter;

import com.lordetia.core.adapter.content.EventContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Template;
import com.lordetia.core.model.repository.EventState;

public class EventListConverter extends ListConverter {

    private static final String TAG = "EventListConverter";

    @Override
    protected ContentRow createListContentRow(Element element, Template template) {
        ContentRow contentRow = null;
        ContentType contentType = element.getContentType();

        // Logs null instead of calling getCode when the element has no content type.
        LogHelper.v(TAG, "createListContentRow. contentType: " + (contentType != null ? contentType.getCode() : null));

        if (contentType == ContentType.ADV) {
                contentRow = createAdContentRow(element);
        } else {
                // Each of the three event templates sets the matching EventState. With any other
                // template, contentRow stays null and ListConverter.convert leaves the element
                // out.
                switch (template) {
                    case EVENT_LIST_IN_PROGRESS:
                        contentRow = EventContentRow.from(element);
                        // The cast gives access to setState, which the ContentRow-typed variable
                        // does not expose; the later cases reuse the variable declared here.
                        EventContentRow eventContentRow = (EventContentRow) contentRow;
                        eventContentRow.setState(EventState.IN_PROGRESS);
                        break;
                    case EVENT_LIST_TODAY:
                        contentRow = EventContentRow.from(element);
                        eventContentRow = (EventContentRow) contentRow;
                        eventContentRow.setState(EventState.TODAY);
                        break;
                    case EVENT_LIST_FUTURE:
                        contentRow = EventContentRow.from(element);
                        eventContentRow = (EventContentRow) contentRow;
                        eventContentRow.setState(EventState.FUTURE);
                        break;
                }
        }
        return contentRow;
    }

}

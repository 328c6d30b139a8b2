/*
 * Converts block elements into breaking-news multimedia rows, sending ad elements through the
 * shared ad path instead.
 */
package com.lordetia.core.adapter.content.converter;

import com.lordetia.core.adapter.content.BreakingNewsMultimediaContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Template;

public class BreakingNewsMultimediaListConverter extends ListConverter {

    @Override
    protected ContentRow createListContentRow(Element element, Template template) {
        ContentRow contentRow;
        // With ads disabled, createAdContentRow returns null, and convert then drops the element.
        if(element.getContentType() == ContentType.ADV) {
            contentRow = createAdContentRow(element);
        }
        else {
            contentRow = BreakingNewsMultimediaContentRow.from(element);
        }
        return contentRow;
    }

}

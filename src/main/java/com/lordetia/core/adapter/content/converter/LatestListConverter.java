/*
 * Turns every element of a block into a LatestContentRow, without checking its content type.
 */
package com.lordetia.core.adapter.content.converter;

import com.lordetia.core.adapter.content.LatestContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Template;

public class LatestListConverter extends ListConverter {

    private static final String TAG = "LatestListConverter";

    @Override
    protected ContentRow createListContentRow(Element element, Template template) {
        // Each element maps to exactly one row, and the template argument is ignored.
        return LatestContentRow.from(element);
    }

}

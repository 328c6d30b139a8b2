/*
 * Turns each element of a block into a BreakingNews1ContentRow without any content-type check, so
 * ad elements are converted the same way.
 */
package com.lordetia.core.adapter.content.converter;

import com.lordetia.core.adapter.content.BreakingNews1ContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Template;

public class BreakingNews1ListConverter extends ListConverter {

    @Override
    protected ContentRow createListContentRow(Element element, Template template) {
        return BreakingNews1ContentRow.from(element);
    }

}

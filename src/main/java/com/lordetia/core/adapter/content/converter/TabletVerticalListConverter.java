/*
 * Packs a block's elements into tablet rows of three, in block order and whatever their content
 * type, with no further per-element conversion.
 */
package com.lordetia.core.adapter.content.converter;

import com.lordetia.core.adapter.content.TabletContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Element;

import java.util.ArrayList;
import java.util.List;

public class TabletVerticalListConverter {

    private static final String TAG = "TabletVerticalListConverter";

    public List<ContentRow> convert(Block block) {
        List<ContentRow> contentRows = new ArrayList<>();
        List<Element> elements = block.getElements();
        LogHelper.v(TAG, "Converting a block with " + elements.size() + " elements");
        // This first row is only a placeholder: index 0 always replaces it, so an empty block
        // returns an empty list.
        TabletContentRow row = TabletContentRow.from();
        for(int i=0; i < elements.size(); i++) {
            // Indices 0, 3, 6 and so on open a new row, so eight elements give rows of 3, 3 and 2.
            if(i%3 == 0) {
                row = TabletContentRow.from();
                contentRows.add(row);
            }
            row.add(elements.get(i));
        }
        LogHelper.v(TAG, "Converted to " + contentRows.size() + " rows");
        return contentRows;
    }

    private List<Element> removeAds(List<Element> elements) {
        List<Element> filteredElements = new ArrayList<>();
        for (Element element : elements) {
            if(element.getContentType() != ContentType.ADV) {
                filteredElements.add(element);
            }
        }
        return filteredElements;
    }

}

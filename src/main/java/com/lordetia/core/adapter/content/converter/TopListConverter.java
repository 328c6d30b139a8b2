/*
 * Splits a block into two-item ranking lines. Each item gets a 1-based line number and a 1-based
 * position across the whole block.
 */
package com.lordetia.core.adapter.content.converter;

import com.lordetia.core.adapter.content.TopContentRow;
import com.lordetia.core.adapter.content.TopItemContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.Element;

import java.util.ArrayList;
import java.util.List;

public class TopListConverter {

    private static final String TAG = "TopListConverter";

    public List<ContentRow> convert(Block block) {
        LogHelper.v(TAG, "Converting block with size " + block.size() + " and template " + block.getTemplate().getCode());

        List<ContentRow> contentRows = new ArrayList<>();

        int rowNum = -1;
        TopContentRow row = null;
        for(int i = 0; i < block.size(); i++) {
            if(row == null || i % 2 == 0) {
                rowNum++;
                row = new TopContentRow();
                contentRows.add(row);
            }
            Element element = block.getElement(i);
            TopItemContentRow topItemRow = TopItemContentRow.from(element, rowNum+1, i+1);
            row.add(topItemRow);
        }

        LogHelper.v(TAG, "Returning " + contentRows.size() + " rows");
        return contentRows;
    }

}

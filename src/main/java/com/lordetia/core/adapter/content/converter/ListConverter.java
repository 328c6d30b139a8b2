/*
 * Template method for block conversion: convert walks the block's elements in order, asks the
 * subclass for one row per element and keeps only non-null results. Subclasses route ad elements
 * to createAdContentRow, which reads the global ads setting.
 */
package com.lordetia.core.adapter.content.converter;

import com.lordetia.core.adapter.content.AdvContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Template;

import java.util.ArrayList;
import java.util.List;

public abstract class ListConverter {

    private static final String TAG = "ListConverter";

    /**
     * Implementations may return null to leave an element out of the result.
     */
    protected abstract ContentRow createListContentRow(Element element, Template template);

    /**
     * Returns an ad row only while ads are enabled in Settings; otherwise it returns null, which
     * convert treats as a skip.
     */
    protected ContentRow createAdContentRow(Element element){
        ContentRow contentRow = null;
        boolean adsEnabled = Settings.getInstance().isAdsEnabled();
        if (adsEnabled) {
            contentRow = AdvContentRow.from(element);
        }
        else {
            LogHelper.i(TAG, "Ads are disabled. Skipping ad row");
        }
        return contentRow;
    }

    /**
     * Example: five elements, one of them an ad, with ads switched off give four rows in the
     * original order.
     */
    public List<ContentRow> convert(Block block) {
        List<ContentRow> contentRowList = new ArrayList<>();
        LogHelper.v(TAG, "Converting block with " + block.getElements().size() + " elements");

        for (Element element : block.getElements()) {
            ContentType contentType = element.getContentType();
            LogHelper.v(TAG, "Calling createListContentRow. element.contentType: " + (contentType != null ? contentType.getCode() : null));
            ContentRow row = createListContentRow(element, block.getTemplate());
            if (row != null) {
                contentRowList.add(row);
            }
        }
        LogHelper.v(TAG, "Converted to " + contentRowList.size() + " rows");
        return contentRowList;
    }

}

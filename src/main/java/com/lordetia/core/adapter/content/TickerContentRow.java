/*
 * Collects every element of a block into one ticker row and tracks which element is currently
 * shown. Detail here depends on links rather than content type: an element counts when it has no
 * link but does have a url, and both hasDetail and getElementsWithDetail apply that test.
 */
package com.lordetia.core.adapter.content;

import android.text.TextUtils;

import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.Element;

import java.util.ArrayList;
import java.util.List;

public class TickerContentRow extends ContentRow {

    /**
     * Index into the element list, changed only by setCurrentPosition; it starts at 0.
     */
    private int currentPosition;

    private TickerContentRow(){ }

    public static TickerContentRow from(Block block) {
        TickerContentRow tickerRow = new TickerContentRow();
        for (Element element : block.getElements()) {
            tickerRow.add(element);
        }
        return tickerRow;
    }

    @Override
    public boolean hasDetail() {
        List<Element> elements = getElements();
        boolean hasDetail = false;
        for (Element element : elements) {
            if (hasDetail(element)) {
                hasDetail = true;
            }
        }
        return hasDetail;
    }

    /**
     * Example: an empty link with a url set gives true; any non-empty link, an empty url or a null
     * element gives false.
     */
    private boolean hasDetail(Element e) {
        return e != null
                && TextUtils.isEmpty(e.getLink())
                && !TextUtils.isEmpty(e.getUrl());
    }

    @Override
    public ContentRowType getType() {
        return ContentRowType.TICKER;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Returns null when the position is at or past the end of the list, such as position 0 on an
     * empty ticker.
     */
    public Element getCurrentElement() {
        Element element = null;
        if(currentPosition < getElements().size()) {
            element = getElements().get(this.currentPosition);
        }
        return element;
    }

    @Override
    public List<Element> getElementsWithDetail(){
        List<Element> elements = new ArrayList<>();
        List<Element> actualElements = getElements();

        for (Element e : actualElements) {
            if (hasDetail(e)) {
                elements.add(e);
            }
        }

        return elements;
    }
}

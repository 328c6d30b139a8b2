/*
 * Base model for every list row. It stores a title, a date and an ordered element list, and gives
 * defaults that subclasses override for clickability, detail and which elements open detail.
 * Factories and converters fill rows through add or setElements.
 */
package com.lordetia.core.adapter.content.base;

import com.lordetia.core.adapter.content.ContentRowType;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Element;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentRow {

    private String mTitle;
    private List<Element> mElements;
    private String mDate;

    /**
     * Starting with an empty list lets add work on rows that never call setElements.
     */
    public ContentRow() {
        mElements = new ArrayList<>();
    }

    public abstract ContentRowType getType();

    public boolean isClickable(){
        return true;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean hasDetail(){
        return true;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public String getDate() {
        return mDate;
    }

    public List<Element> getElements() {
        return mElements;
    }

    /**
     * By default every non-ad element is returned in order; a null list yields an empty list
     * rather than null.
     */
    public List<Element> getElementsWithDetail() {
        List<Element> detailElements = new ArrayList<>();
        if(mElements == null){
            return detailElements;
        }
        for (Element element : mElements) {
            if(element.getContentType() != ContentType.ADV) {
                detailElements.add(element);
            }
        }
        return detailElements;
    }

    /**
     * Null when the row has no list or the list is empty.
     */
    public Element getFirstElement(){
        Element element = null;
        if(mElements != null && mElements.size() > 0) {
            element = mElements.get(0);
        }
        return element;
    }

    public void setElements(List<Element> elements){
        mElements = elements;
    }

    public void add(Element element) {
        mElements.add(element);
    }
}

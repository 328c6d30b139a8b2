/*
 * Holds a page of search results: the matched elements, a total count, a pagination flag,
 * advertising entries and the result URL, on top of the shared content fields.
 */
package com.lordetia.core.model;

import com.lordetia.core.model.base.BaseContentModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResult extends BaseContentModel {

    private boolean mPagination;
    /**
     * setUrl and getUrl are overridden to use this field, so the URL is kept apart from the base
     * class's own URL field.
     */
    private String mUrl;
    private List<Element> mElements = new ArrayList<>();
    private int mTotal;
    /**
     * Unlike mElements, this starts as null until setAdvertising is called.
     */
    private List<Advertising> mAdvertising;

    public void setPagination(boolean pagination) {
        mPagination = pagination;
    }

    public boolean hasPagination() {
        return mPagination;
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setElements(List<Element> elements) {
        this.mElements = elements;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    public List<Element> getElements() {
        return mElements;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        this.mTotal = total;
    }

    public List<Advertising> getAdvertising() {
        return mAdvertising;
    }

    public void setAdvertising(List<Advertising> advertising) {
        this.mAdvertising = advertising;
    }
}

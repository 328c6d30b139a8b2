/*
 * Holds the display data for one cell of a ranking grid, built from an Element plus its line
 * number and its position in the whole block. The grid converters pass both numbers 1-based, and
 * they drive the indicator text and the dark or light shading.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Photo;

public class TopItemContentRow {

    private String mTitle;
    private String mIndicatorValue;
    private Photo mPhoto;
    private String mTimes;
    private Element mElement;
    private int mRowNum;
    private int mElementNum;

    public static TopItemContentRow from(Element element, int rowNum, int elementNum) {
        TopItemContentRow row = new TopItemContentRow();
        row.setPhoto(ContentHelper.getElementPhoto(element));
        row.setTitle(element.getTitle());
        // The indicator shows the position within the whole block, so the fifth element reads "5"
        // whatever line it sits on.
        row.setIndicatorValue(String.valueOf(elementNum));
        row.setTimes(String.valueOf(element.getCounter()));
        row.setElement(element);
        row.setRowNum(rowNum);
        row.setElementNum(elementNum);
        return row;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getIndicatorValue() {
        return mIndicatorValue;
    }

    public void setIndicatorValue(String mIndicatorValue) {
        this.mIndicatorValue = mIndicatorValue;
    }

    public Photo getPhoto() {
        return mPhoto;
    }

    public void setPhoto(Photo mPhoto) {
        this.mPhoto = mPhoto;
    }

    public String getTimes() {
        return mTimes;
    }

    public void setTimes(String times) {
        this.mTimes = times;
    }

    public void setElement(Element element) {
        this.mElement = element;
    }

    public Element getElement() {
        return mElement;
    }

    public int getRowNum() {
        return mRowNum;
    }

    public void setRowNum(int mRowNum) {
        this.mRowNum = mRowNum;
    }

    public int getElementNum() {
        return mElementNum;
    }

    public void setElementNum(int mElementNum) {
        this.mElementNum = mElementNum;
    }

    public boolean isDarkItem(){
        return (getRowNum() % 2 - getElementNum() % 2) == 0;
    }

}

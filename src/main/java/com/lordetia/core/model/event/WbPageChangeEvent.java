/*
 * Carries a string id and a comment total; the id can be reset later, but the count is fixed once
 * the event is built.
 */
package com.lordetia.core.model.event;

public class WbPageChangeEvent {

    private String mId;
    private int numComments;

    public WbPageChangeEvent(String id, int totalComments) {
        mId = id;
        numComments = totalComments;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public int getNumComments() {
        return numComments;
    }
}

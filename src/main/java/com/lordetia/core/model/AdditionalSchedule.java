package com.lordetia.core.model;

/**
 * An extra schedule shown below the TV schedule: a name linking to a web page.
 */
public class AdditionalSchedule {

    private String mName;
    private String mLink;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }
}

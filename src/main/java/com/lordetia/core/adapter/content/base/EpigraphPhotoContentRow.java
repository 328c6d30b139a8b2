/*
 * Adds an epigraph text and a photo to the common row fields, both null until set, for
 * single-element rows such as stories.
 */
package com.lordetia.core.adapter.content.base;

import com.lordetia.core.model.Photo;

public abstract class EpigraphPhotoContentRow extends ContentRow {

    private String mEpigraph;
    private Photo mPhoto;

    public String getEpigraph() {
        return mEpigraph;
    }

    public void setEpigraph(String mEpigraph) {
        this.mEpigraph = mEpigraph;
    }

    public Photo getPhoto() {
        return mPhoto;
    }

    public void setPhoto(Photo mPhoto) {
        this.mPhoto = mPhoto;
    }

}

/*
 * Extends the shared content model with an article's section, share URL, comment state, galleries
 * and advertising list. Galleries start as an empty list, while advertisings stay null until set,
 * which is why hasAdvertisings checks for null before size.
 */
package com.lordetia.core.model;

import com.lordetia.core.model.base.BaseContentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for an article in detail view
 *
 */
public class ContentDetail extends BaseContentModel {

    private String mSection;
    private String mShareUrl;
    private CommentsState mCommentsState;
    private List<Gallery> mGalleries;
    private List<Advertising> mAdvertisings;

    public ContentDetail() {
        mGalleries = new ArrayList<Gallery>();
    }

    @Override
    public String getSection() {
        return mSection;
    }

    @Override
    public void setSection(String section) {
        mSection = section;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
    }

    /**
     * Comments count as enabled for any state except a missing one and NO.
     */
    public boolean hasCommentsEnabled() {
        return mCommentsState != null && mCommentsState != CommentsState.NO;
    }

    public void setCommentsState(CommentsState commentsState) {
        mCommentsState = commentsState;
    }

    public CommentsState getCommentsState() {
        return mCommentsState;
    }

    public List<Gallery> getGalleries() {
        return mGalleries;
    }

    /**
     * The given list replaces the initial empty one as is, so passing null makes getGalleries
     * return null.
     */
    public void setGalleries(List<Gallery> galleries) {
        mGalleries = galleries;
    }

    public List<Advertising> getAdvertisings() {
        return mAdvertisings;
    }

    public boolean hasAdvertisings() {
        return mAdvertisings != null && mAdvertisings.size() > 0;
    }

    public void setAdvertisings(List<Advertising> advertisings) {
        mAdvertisings = advertisings;
    }
}

/*
 * Carries the radio page returned by the radio web service as plain string fields. These are the
 * stream URL, a link, an image, a title, a subtitle and a section, separate title and description
 * pairs for the authors and for the summary, and a general description. The class adds no logic:
 * every field stays null until its setter runs, and anything beyond these fields, such as the id,
 * comes from BaseModel.
 */
package com.lordetia.core.model;

import com.lordetia.core.model.base.BaseModel;

/**
 * The radio page, as the radio web service gives it: the stream URL and the texts shown with it.
 */
public class RadioResult extends BaseModel {

    /**
     * Stream address of the radio, kept apart from the separate link in mLink.
     */
    private String mUrl;
    private String mLink;
    /**
     * Authors and summary each arrive as a title and description pair, stored in four separate
     * fields.
     */
    private String mAuthorsDescription;
    private String mAuthorsTitle;
    private String mImage;
    private String mTitle;
    private String mSection;
    private String mSubtitle;
    private String mSummaryDescription;
    private String mSummaryTitle;
    /**
     * General description, separate from the summary description above.
     */
    private String mDescription;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public String getAuthorsDescription() {
        return mAuthorsDescription;
    }

    public void setAuthorsDescription(String authorsDescription) {
        mAuthorsDescription = authorsDescription;
    }

    public String getAuthorsTitle() {
        return mAuthorsTitle;
    }

    public void setAuthorsTitle(String authorsTitle) {
        mAuthorsTitle = authorsTitle;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSection() {
        return mSection;
    }

    public void setSection(String section) {
        mSection = section;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public String getSummaryDescription() {
        return mSummaryDescription;
    }

    public void setSummaryDescription(String summaryDescription) {
        mSummaryDescription = summaryDescription;
    }

    public String getSummaryTitle() {
        return mSummaryTitle;
    }

    public void setSummaryTitle(String summaryTitle) {
        mSummaryTitle = summaryTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}

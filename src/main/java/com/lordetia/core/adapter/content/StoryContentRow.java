/*
 * Builds the row model for a single story in a vertical list. It copies the text fields from one
 * Element and keeps that Element as the row's only entry.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.EpigraphPhotoContentRow;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.model.Element;

/**
 * STORY CONTENT ROW
 * <p/>
 * This ContentRow contains all visual elements to show a Story in Vertical listings:
 * - Title
 * - Summary
 * - Epigraph
 * - Photo
 * - Date
 */
public class StoryContentRow extends EpigraphPhotoContentRow {

    /**
     * Set only through setSummary; from() copies it straight from the element, so it is null when
     * the element has none.
     */
    private String mSummary;

    private StoryContentRow(){ }

    public static StoryContentRow from(Element element){
        StoryContentRow row = new StoryContentRow();
        row.setTitle(element.getTitle());
        row.setEpigraph(element.getEpigraph());
        row.setSummary(element.getSummary());
        row.setDate(element.getDate());
        // When the element has no small photo, the photo is never looked up and getPhoto returns
        // null for this row.
        if (element.getPhotoSmall() != null) {
            row.setPhoto(ContentHelper.getElementPhoto(element));
        }
        // Keeping the source element makes it the row's first and only element, which callers
        // reach through getFirstElement.
        row.add(element);
        return row;
    }

    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String summary) {
        this.mSummary = summary;
    }

    @Override
    public ContentRowType getType() {
        return ContentRowType.STORY;
    }

}

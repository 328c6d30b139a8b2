/*
 * Row for the latest-news list, filled from an element's title, summary, epigraph and photo. Its
 * date text is the element's last-modified time formatted by DateHelper. The row also keeps the
 * element itself.
 */
package com.lordetia.core.adapter.content;

import android.text.TextUtils;

import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.DateHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Photo;

public class LatestContentRow extends ContentRow {

	private String mTitle;
	private String mBody;
	private String mEpigraph;
	private long mDate;
	private Photo mPhoto;

	public static LatestContentRow from(Element element) {
		LatestContentRow row = new LatestContentRow();
		row.setTitle(element.getTitle());
		row.setBody(element.getSummary());
		row.setEpigraph(element.getEpigraph());
		// Unlike the other rows, which pass element.getDate(), this row's date comes from the
		// last-modified value.
		row.setDate(DateHelper.formatLastTimeText(element.getLasModified()));
		row.setPhoto(ContentHelper.getElementPhoto(element));
		row.add(element);
		return row;
	}

	private LatestContentRow() {
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.LATEST;
	}

	@Override
	public String getTitle() {
		return mTitle;
	}

	@Override
	public void setTitle(String title) {
		mTitle = title;
	}

	public String getBody() {
		return mBody;
	}

	public void setBody(String body) {
		mBody = body;
	}

	public Photo getPhoto() {
		return mPhoto;
	}

	public void setPhoto(Photo photo) {
		mPhoto = photo;
	}

	public String getEpigraph() {
		// Prefixes the epigraph with a dash for inline display: "Sports" becomes "- Sports", while
		// null or empty gives an empty string, never null.
		return TextUtils.isEmpty(mEpigraph) ? "" : "- " + mEpigraph;
	}

	public void setEpigraph(String epigraph) {
		mEpigraph = epigraph;
	}
}

/*
 * Event row built from an element, copying its title, epigraph, description, photo, date, time and
 * location, and keeping the element itself. The photo is chosen by ContentHelper. The event state
 * is not filled by the factory and stays null until setState is called.
 */
package com.lordetia.core.adapter.content;

import android.text.TextUtils;

import com.lordetia.core.adapter.content.base.EpigraphPhotoContentRow;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.repository.EventState;

public class EventContentRow extends EpigraphPhotoContentRow {

	private String mText;
	private String mDate;
	private String mTime;
	private String mLocation;
	private EventState mState;

	private EventContentRow() {
	}

	public static EventContentRow from(Element element) {
		EventContentRow row = new EventContentRow();
		row.setTitle(element.getTitle());
		row.setEpigraph(element.getEpigraph());
		row.setText(element.getDescription());
		row.setPhoto(ContentHelper.getElementPhoto(element));
		row.setDate(element.getDate());
		row.setTime(element.getTime());
		row.setLocation(element.getLocation());
		row.add(element);
		return row;
	}

	@Override
	public boolean hasDetail() {
		Element e = getFirstElement();
		// True only when the element has no link but does have a URL: link empty and url set gives
		// true, while any non-empty link gives false. The factory always adds the element that is
		// read here.
		return TextUtils.isEmpty(e.getLink()) && !TextUtils.isEmpty(e.getUrl());
	}

	public String getText() {
		return mText;
	}

	public void setText(String text) {
		mText = text;
	}

	@Override
	public String getDate() {
		return mDate;
	}

	@Override
	public void setDate(String day) {
		mDate = day;
	}

	public String getTime() {
		return mTime;
	}

	public void setTime(String time) {
		mTime = time;
	}

	public EventState getState() {
		return mState;
	}

	public void setState(EventState state) {
		mState = state;
	}

	public String getLocation() {
		return mLocation;
	}

	public void setLocation(String location) {
		mLocation = location;
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.EVENT;
	}
}

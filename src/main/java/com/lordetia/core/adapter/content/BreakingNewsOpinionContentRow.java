/*
 * Breaking news opinion row that copies an element's title, plus its first author's signature and
 * photo, and also keeps the element itself. Unlike OpinionContentRow it copies no date.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Photo;

public class BreakingNewsOpinionContentRow extends ContentRow {

	private String mTitle;
	private Photo mPhoto;
	private String mAuthor;

	private BreakingNewsOpinionContentRow() {
	}

	public static BreakingNewsOpinionContentRow from(Element content) {
		BreakingNewsOpinionContentRow opinion = new BreakingNewsOpinionContentRow();
		// A null element yields a row with no title, author, photo or added element instead of an
		// exception.
		if (null != content) {
			opinion.setTitle(content.getTitle());
			Author author = content.getFirstAuthor();
			// Without an author, the signature and photo stay null, so whatever binds this row
			// sees both as null.
			if (null != author) {
				opinion.setAuthor(author.getSignature());
				opinion.setPhoto(author.getPhoto());
			}
			opinion.add(content);
		}
		return opinion;
	}

	@Override
	public String getTitle() {
		return mTitle;
	}

	@Override
	public void setTitle(String title) {
		mTitle = title;
	}

	public Photo getPhoto() {
		return mPhoto;
	}

	public void setPhoto(Photo photo) {
		mPhoto = photo;
	}

	public String getAuthor() {
		return mAuthor;
	}

	public void setAuthor(String author) {
		mAuthor = author;
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.BREAKING_NEWS_OPINION;
	}
}

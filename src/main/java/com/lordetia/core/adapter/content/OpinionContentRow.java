/*
 * Single opinion item row, typed OPINION_ITEM, built from an element's title and date and its
 * first author's signature and photo. It keeps the element itself.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Photo;

public class OpinionContentRow extends ContentRow {

	private String mTitle;
	private Photo mPhoto;
	private String mAuthor;

	private OpinionContentRow() {
	}

	public static OpinionContentRow from(Element content) {
		OpinionContentRow opinion = new OpinionContentRow();
		// The element is read without a null check, so a non-null one is required here.
		opinion.setTitle(content.getTitle());
		Author author = content.getFirstAuthor();
		// With no author, the signature and photo remain null.
		if (null != author) {
			opinion.setAuthor(author.getSignature());
			opinion.setPhoto(author.getPhoto());
		}
		opinion.setDate(content.getDate());
		opinion.add(content);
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
		return ContentRowType.OPINION_ITEM;
	}
}

/*
 * Element list row of BREAKING_NEWS_3 type, with dark and light layouts that differ, which always
 * returns false from isClickable.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ElementListContentRow;
import com.lordetia.core.model.Element;

import java.util.List;

public class BreakingNews3ContentRow extends ElementListContentRow {

	private BreakingNews3ContentRow(List<Element> elements) {
		super(elements);
	}

	public static BreakingNews3ContentRow from(List<Element> elements) {
		return new BreakingNews3ContentRow(elements);
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.BREAKING_NEWS_3;
	}

	@Override
	public boolean isClickable() {
		return false;
	}
}

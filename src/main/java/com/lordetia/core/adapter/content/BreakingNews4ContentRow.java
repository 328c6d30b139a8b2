/*
 * Element list row of BREAKING_NEWS_4 type, with dark and light layouts that differ, which always
 * returns false from isClickable.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ElementListContentRow;
import com.lordetia.core.model.Element;

import java.util.List;

public class BreakingNews4ContentRow extends ElementListContentRow {

	private BreakingNews4ContentRow(List<Element> elements) {
		super(elements);
	}

	public static BreakingNews4ContentRow from(List<Element> elements) {
		return new BreakingNews4ContentRow(elements);
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.BREAKING_NEWS_4;
	}

	@Override
	public boolean isClickable() {
		return false;
	}
}

/*
 * Row of BREAKING_NEWS_MULTIMEDIA type holding either a whole list of elements or a single
 * element. One factory sets the list outright, the other appends just the one element.
 */
package com.lordetia.core.adapter.content;

import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.model.Element;

import java.util.List;

public class BreakingNewsMultimediaContentRow extends ContentRow {

	private BreakingNewsMultimediaContentRow(List<Element> elements) {
		setElements(elements);
	}

	private BreakingNewsMultimediaContentRow(Element element) {
		add(element);
	}

	public static BreakingNewsMultimediaContentRow from(List<Element> elements) {
		return new BreakingNewsMultimediaContentRow(elements);
	}

	public static BreakingNewsMultimediaContentRow from(Element element) {
		return new BreakingNewsMultimediaContentRow(element);
	}

	@Override
	public ContentRowType getType() {
		return ContentRowType.BREAKING_NEWS_MULTIMEDIA;
	}
}
